package app.watermark.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import start.AppStart;
import watermark.model.Alignment;
import watermark.model.WatermarkColor;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

/** The watermark settings the screen saves are the ones its next opening starts from. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkSettingsViewModelTest {
    @Test
    public void savedSettingsComeBackOnTheNextOpening() {
        Application app = AppStart.host();
        WatermarkSettingsViewModel first = new WatermarkSettingsViewModel(app);
        // Settings as the dialogs apply them: text, black text and frame colour, drawn at the right, repeated.
        WatermarkInfo changed = WatermarkInfo.copyOf((WatermarkInfo) first.settingsInfo.getValue());
        changed.name.name = "HELLO WORLD";
        changed.style.color = WatermarkColor.Black;
        changed.style.transparency = 2;
        changed.frame.frameColor = WatermarkColor.Black;
        WatermarkProperties properties = WatermarkProperties.copy((WatermarkProperties) first.settingsProperties.getValue());
        properties.alignment = Alignment.RIGHT;
        properties.repeat = true;
        first.saveWatermark(changed, properties);
        assertNotEquals(WatermarkSetting.createDefault().a, changed);

        // The next opening reads what was stored.
        WatermarkSettingsViewModel next = new WatermarkSettingsViewModel(app);
        assertEquals(changed, next.settingsInfo.getValue());
        assertEquals(properties, next.settingsProperties.getValue());
    }
}
