package pdf.common;

import pdf.cos.CosObject;

/** Anything that stands for a PDF object. */
public interface CosObjectSource {
    CosObject getCOSObject();
}
