/*
 * launch gives the tests and start one entry point, so each begins on whatever activity the
 * manifest marks as launcher rather than on a named class. start then reads the live view tree
 * through the bindings that DataBindingUtil keeps on the views. NATIVE graphics mode lets
 * root.draw paint real pixels into the PNG.
 */
package it.altebex.iobikergallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import it.altebex.iobikergallery.databinding.ActivityVideoListBinding;
import it.altebex.iobikergallery.databinding.LayoutToolbarMainBinding;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (README): under Robolectric, starts the launcher activity that the
 * manifest declares, as Android does, prints what its screen shows and writes a PNG of its window
 * to target/screen.png. The tests start the app through {@link #launch()} too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Starts the activity that the package manager gives as the launcher, and lets it settle. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager builds the launch intent from the manifest's MAIN/LAUNCHER entry.
        // The component's class name is then loaded by reflection, so the activity type need not
        // be known here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible; the idle then runs the tasks
        // the activity posted to the main looper.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        View root = activity.getWindow().getDecorView();
        // The toolbar is an included layout, so its binding is fetched from that layout's own root
        // by id.
        LayoutToolbarMainBinding toolbar = DataBindingUtil.getBinding(root.findViewById(R.id.toolbar_layout));
        System.out.println("screen: " + activity.getClass().getSimpleName());
        System.out.println("toolbar title: " + toolbar.title.getText());
        System.out.println("back icon shown: " + toolbar.iconsLeft.isShown());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root of the activity's layout, which
        // carries the list binding.
        RecyclerView list = ((ActivityVideoListBinding) DataBindingUtil.getBinding(content.getChildAt(0))).listItem;
        // Only children attached to the RecyclerView are visited, so items outside the laid-out
        // area are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            Player player = ((PlayerView) list.getChildAt(i).findViewById(R.id.player)).getPlayer();
            System.out.println("item " + i + ": " + player.getCurrentMediaItem().playbackProperties.uri
                    + " (playing: " + player.getPlayWhenReady() + ")");
        }
        // setup has laid out the decor view, so its width and height size the bitmap.
        // target/screen.png is relative to the working directory, and its target folder must
        // already exist.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
