/*
 * Stand-in for the external photo editor's sticker service
 * (com.sec.android.mimage.photoretouching/.service.MyStickerService), another app on a device, which the clipper's
 * "Save as sticker" binds (PhotoServiceManager). It takes what the app sends through the Messenger: message 1002
 * with the clipped picture's content Uri (the app's FileProvider, read-granted) as "clipped_filepath". It reads that
 * picture, stores it as a PNG sticker in its "my stickers" folder (on a device the sticker centre's
 * TypeE/com.sec.android.mimage.photoretouching.my_stickers) and replies to replyTo with arg1 0 when stored, 1 if not.
 */
package host.photoeditor;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MyStickerServiceStandIn extends Service {
    public static final String PACKAGE = "com.sec.android.mimage.photoretouching";
    public static final String CLASS = PACKAGE + ".service.MyStickerService";

    /** The editor's "my stickers" folder (in the sticker centre on a device). */
    public File stickerDir() {
        return new File(getFilesDir(), PACKAGE + ".my_stickers");
    }

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1002) {
                return;
            }
            boolean stored = store(Uri.parse(msg.getData().getString("clipped_filepath")));
            Message reply = Message.obtain(null, 1002);
            reply.arg1 = stored ? 0 : 1;
            try {
                msg.replyTo.send(reply);
            } catch (RemoteException e) {
                // the app went away
            }
        }
    });

    private boolean store(Uri clipped) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(clipped)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return false;
        }
        if (bitmap == null) {
            return false;
        }
        File dir = stickerDir();
        dir.mkdirs();
        File sticker = new File(dir, "sticker_" + System.currentTimeMillis() + "_" + dir.list().length + ".png");
        try (OutputStream out = new FileOutputStream(sticker)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }
}
