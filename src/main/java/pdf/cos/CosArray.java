/*
 * A PDF array that keeps COS values in insertion order and writes them in PDF syntax. writeTo
 * needs a CosWriter: non-direct dictionaries and indirect objects are queued on the writer and
 * written as references, null elements are written as the null keyword, and other values write
 * themselves. getDirectObject resolves one level of indirection and maps CosNull to Java null.
 * toFloatArray uses it to read numeric arrays, with zero for anything else.
 */
package pdf.cos;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import pdf.writer.CosWriter;

public final class CosArray extends CosObject implements Iterable, AnchorType {
 /**
  * Elements may be Java null, which writeTo handles separately.
  */
 public final ArrayList items = new ArrayList();

 @Override
 public Object writeTo(CosVisitor visitor) throws IOException {
  CosWriter writer = (CosWriter)visitor;
  writer.output.write(CosWriter.ARRAY_START);
  Iterator iterator = this.items.iterator();

  for(int index = 0; iterator.hasNext(); ++index) {
   CosObject item = (CosObject)iterator.next();
   if (item instanceof CosDictionary) {
    CosDictionary dictionary = (CosDictionary)item;
    // The direct flag decides between writing the dictionary inline and writing it as a reference.
    if (item.direct) {
     writer.writeDirect(dictionary);
    } else {
     // It is queued before the reference is written so the writer will emit the object's body
     // later.
     writer.enqueue(item);
     writer.writeReference(item);
    }
   } else if (item instanceof CosIndirectObject) {
    ((CosIndirectObject)item).getClass();
    writer.enqueue(item);
    writer.writeReference(item);
   } else if (item == null) {
    writer.output.write(CosNull.NULL_BYTES);
   } else {
    item.writeTo(writer);
   }

   if (iterator.hasNext()) {
    // a line break after every tenth element, a separator otherwise
    if ((index + 1) % 10 == 0) {
     writer.output.newLine();
    } else {
     writer.output.write(CosWriter.SEPARATOR);
    }
   }
  }

  writer.output.write(CosWriter.ARRAY_END);
  writer.output.newLine();
  return null;
 }

 public void add(CosObject object) {
  this.items.add(object);
 }

 public CosObject get(int index) {
  // An index outside the list throws, and a stored null is returned as null.
  return (CosObject)this.items.get(index);
 }

 public CosObject getDirectObject(int index) {
  CosObject item = (CosObject)this.items.get(index);
  CosIndirectObject resolved = null;
  if (item instanceof CosIndirectObject) {
   ((CosIndirectObject)item).getClass();
   // Only one level is resolved, so a target that is itself indirect is returned unchanged.
   item = ((CosIndirectObject)item).target;
  }

  // For example, the array [1 null 2.5] gives {1.0, 0.0, 2.5} in toFloatArray.
  if (item instanceof CosNull) {
   item = resolved;
  }

  return item;
 }

 public float[] toFloatArray() {
  int size = this.size();
  float[] values = new float[size];

  for(int i = 0; i < size; ++i) {
   CosObject item = this.getDirectObject(i);
   // Zero is used for missing, null or non-numeric entries.
   float value = 0.0F;
   if (item instanceof CosNumber) {
    value = ((CosNumber)item).floatValue();
   }

   values[i] = value;
  }

  return values;
 }

 @Override
 public Iterator iterator() {
  return this.items.iterator();
 }

 public int size() {
  return this.items.size();
 }

 @Override
 public String toString() {
  StringBuilder builder = new StringBuilder();
  builder.append("COSArray{");
  builder.append(this.items);
  builder.append("}");
  return builder.toString();
 }
}
