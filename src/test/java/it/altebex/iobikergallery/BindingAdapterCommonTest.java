/*
 * Exercises the static binding adapters of BindingAdapterCommon on bare views under Robolectric.
 * One test walks each adapter through values that layouts bind. One checks that null or empty
 * values leave the view as it was, and one checks that unreadable Base64 throws. Images are real
 * PNG bytes built by png, so the adapters decode actual data.
 */
package it.altebex.iobikergallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import it.altebex.iobikergallery.utils.databinding.BindingAdapterCommon;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingAdapterCommonTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Encodes a blank size-by-size ARGB_8888 bitmap as PNG. PNG is lossless, so the quality of 100
     * only fills the parameter, and the decoded width equals size, which lets the tests check
     * scaling by width.
     */
    private static byte[] png(int size) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void adaptersShowWhatLayoutsBind() throws Exception {
        TextView text = new TextView(context);
        // The HTML link becomes plain text plus a URLSpan, and LinkMovementMethod must be set for
        // the span to respond to taps.
        BindingAdapterCommon.setLinkUrl(text, "see <a href=\"https://example.org/\">the site</a>");
        assertEquals("see the site", text.getText().toString());
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals("https://example.org/", links[0].getURL());
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);

        ImageView inline = new ImageView(context);
        // The image arrives as URL-safe Base64 without line breaks; a decoded width of 3 shows the
        // adapter uses the bitmap without resizing it.
        BindingAdapterCommon.setProfileImage(inline, Base64.encodeToString(png(3), Base64.NO_WRAP | Base64.URL_SAFE));
        assertEquals(3, ((BitmapDrawable) inline.getDrawable()).getBitmap().getWidth());

        File file = new File(context.getFilesDir(), "photo.png");
        Files.write(file.toPath(), png(20));
        assertTrue(file.getPath().contains(context.getPackageName()));
        ImageView local = new ImageView(context);
        local.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        BindingAdapterCommon.setImageUrl(local, file.getPath());
        // Loading runs off the main thread, so a CircularProgressDrawable stands in first. The
        // loop waits up to 250 rounds of 20 ms, about 5 s, and idles the main looper each round so
        // the posted result can be applied.
        assertTrue(local.getDrawable() instanceof CircularProgressDrawable);
        for (int i = 0; i < 250 && local.getDrawable() instanceof CircularProgressDrawable; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The 20-pixel PNG comes back 10 pixels wide, matching the 10 by 10 layout params, so the
        // adapter scales to the view's size.
        assertEquals(10, ((BitmapDrawable) local.getDrawable()).getBitmap().getWidth());

        View view = new View(context);
        // The cast picks the String overload: null and "" give GONE and "shown" gives VISIBLE.
        // Below, a two-item list and 2 give VISIBLE, while an empty list and FALSE give GONE.
        BindingAdapterCommon.setVisibility(view, (String) null);
        assertEquals(View.GONE, view.getVisibility());
        BindingAdapterCommon.setVisibility(view, "shown");
        assertEquals(View.VISIBLE, view.getVisibility());
        BindingAdapterCommon.setVisibility(view, "");
        assertEquals(View.GONE, view.getVisibility());
        BindingAdapterCommon.setVisibility(view, Arrays.asList(1, 2));
        assertEquals(View.VISIBLE, view.getVisibility());
        BindingAdapterCommon.setVisibility(view, Collections.emptyList());
        assertEquals(View.GONE, view.getVisibility());
        BindingAdapterCommon.setVisibility(view, 2);
        assertEquals(View.VISIBLE, view.getVisibility());
        BindingAdapterCommon.setVisibility(view, Boolean.FALSE);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void missingValuesLeaveTheViewAlone() {
        TextView text = new TextView(context);
        text.setText("kept");
        // Empty and null text keep the earlier "kept" text rather than clearing it.
        BindingAdapterCommon.setLinkUrl(text, "");
        BindingAdapterCommon.setLinkUrl(text, null);
        assertEquals("kept", text.getText().toString());

        ImageView image = new ImageView(context);
        // None of these image adapters sets a drawable for null or empty input, not even the
        // progress placeholder.
        BindingAdapterCommon.setImageUrl(image, null);
        BindingAdapterCommon.setProfileImage(image, null);
        BindingAdapterCommon.setImageUrlNoCookie(image, "");
        assertNull(image.getDrawable());

        View view = new View(context);
        view.setVisibility(View.INVISIBLE);
        // A null Boolean leaves INVISIBLE untouched instead of mapping to GONE as FALSE does.
        BindingAdapterCommon.setVisibility(view, (Boolean) null);
        assertEquals(View.INVISIBLE, view.getVisibility());
    }

    @Test
    public void malformedBase64Throws() {
        ImageView image = new ImageView(context);
        // For this text, which is not valid Base64, setImageUrl throws IllegalArgumentException,
        // and it sets no drawable before throwing.
        assertThrows(IllegalArgumentException.class, () -> BindingAdapterCommon.setImageUrl(image, "not base64!"));
        assertNull(image.getDrawable());
    }
}
