/*
 * Base for all COS values. Each value is its own COS source and writes itself through a visitor.
 */
package pdf.cos;

import java.io.IOException;

import pdf.common.CosObjectSource;

public abstract class CosObject implements CosObjectSource {
 public boolean direct;

 @Override
 public final CosObject getCOSObject() {
  return this;
 }

 public abstract Object writeTo(CosVisitor visitor) throws IOException;
}
