package image.options;

import app.multitype.E_2;

import java.io.IOException;

public interface ResourceDecoder {
   boolean canDecode(Object source, Options options) throws IOException;

   /**
    * The decoder is given a target width and height along with the options.
    */
   E_2 decode(Object source, int width, int height, Options options) throws IOException;
}
