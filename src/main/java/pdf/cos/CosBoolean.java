/*
 * A PDF boolean, written as the true or false keyword bytes. TRUE and FALSE are shared instances,
 * although the public constructor can still create others.
 */
package pdf.cos;

import java.io.IOException;
import java.io.OutputStream;

import pdf.writer.CosWriter;

public final class CosBoolean extends CosObject {
 public static final byte[] falseBytes = new byte[]{102, 97, 108, 115, 101};
 public static final byte[] trueBytes = new byte[]{116, 114, 117, 101};
 public static final CosBoolean TRUE;
 public static final CosBoolean FALSE = new CosBoolean(false);

 static {
  TRUE = new CosBoolean(true);
 }
 public final boolean value;

 public CosBoolean(boolean value) {
  this.value = value;
 }

 @Override
 public Object writeTo(CosVisitor visitor) throws IOException {
  // The visitor must be a CosWriter, or the cast fails.
  OutputStream output = ((CosWriter)visitor).output;
  byte[] bytes;
  if (this.value) {
   bytes = trueBytes;
  } else {
   bytes = falseBytes;
  }

  output.write(bytes);
  return null;
 }

 @Override
 public String toString() {
  return String.valueOf(this.value);
 }
}
