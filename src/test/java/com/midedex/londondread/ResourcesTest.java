/*
 * Under Robolectric at SDK 34, checks that each generated drawable and raw resource id maps back
 * to its own name and then loads. Both tests walk a generated resource class's public fields
 * reflectively and pass each through resolve, which asserts the id round-trips through
 * getResourceName and getIdentifier. The drawable test also requires the app's icon and banner to
 * be the expected drawables.
 */
package com.midedex.londondread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void drawablesLoadByTheirIds() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(resources.getDrawable(resolve(field, "drawable"), null));
        }
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
    }

    @Test
    public void rawFilesOpenByTheirIds() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // Opening the stream is the whole check, so it is closed at once to release it.
            resources.openRawResource(resolve(field, "raw")).close();
        }
    }

    private int resolve(Field field, String type) throws Exception {
        // A null receiver works here because the generated resource fields are static.
        int id = field.getInt(null);
        assertEquals("com.midedex.londondread:" + type + "/" + field.getName(), resources.getResourceName(id));
        assertEquals(id, resources.getIdentifier(field.getName(), type, "com.midedex.londondread"));
        return id;
    }
}
