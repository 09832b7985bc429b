/*
 * Static binding adapters that turn custom layout attributes into view setter calls. They cover
 * HTML text with clickable links, and images that Glide loads from a URL or a local file, or that
 * are decoded from Base64. They also set visibility from booleans, counts, strings or lists, and
 * set colors, tints, drawables and rotation from resource ids or values. No method keeps state
 * between calls. The attribute names visibility, srcCompat and bgColor are overloaded, and the
 * static type of the bound expression picks the overload.
 */
package it.altebex.iobikergallery.utils.databinding;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

import it.altebex.iobikergallery.R;

import java.io.File;
import java.util.List;

public interface BindingAdapterCommon {

    /**
     * A null or empty string leaves the current text alone. Otherwise the text is parsed as HTML,
     * and LinkMovementMethod makes its anchors respond to taps. On N and later, legacy mode keeps
     * the parsing behavior of the single-argument form used below N.
     */
    @BindingAdapter({"html"})
    static void setLinkUrl(TextView textView, String urlHtml) {

        if (!TextUtils.isEmpty(urlHtml)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(urlHtml, Html.FROM_HTML_MODE_LEGACY));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                textView.setText(Html.fromHtml(urlHtml));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Any path containing "http" is loaded by Glide with center crop, the launcher icon as
     * placeholder and no disk cache. Any other non-null string is read as URL-safe Base64 image
     * bytes and decoded on the calling thread. A null path leaves the image unchanged.
     */
    @BindingAdapter({"profile_image"})
    static void setProfileImage(ImageView imageView, String path) {
        if(path != null) {
            if (path.contains("http") || path.contains("https")) {

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_launcher)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.HIGH);

                // The builder is built empty, so the GlideUrl carries no extra request headers.
                LazyHeaders.Builder builder = new LazyHeaders.Builder();

                GlideUrl glideUrl = new GlideUrl(path, builder.build());

                Glide.with(imageView.getContext()).load(glideUrl).apply(options).into(imageView);


            } else {
                byte[] decodedString = Base64.decode(path, Base64.NO_WRAP | Base64.URL_SAFE);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                imageView.setImageBitmap(decodedByte);
            }
        }
    }


    /**
     * The branches are tried in order. A path containing "http" loads over the network. A path
     * containing the app package name is read as a local File, with the launcher icon shown on
     * error. Anything else is decoded as Base64. For example, a file path under the app's own data
     * directory takes the second branch, and a bare Base64 string takes the third.
     */
    @BindingAdapter({"image_url"})
    static void setImageUrl(ImageView imageView, String path) {
        if(path != null) {
            if (path.contains("http") || path.contains("https")) {

                // The spinner has a stroke of 5 and a radius of 30 and shows until Glide delivers
                // the image. Without start() it would draw as a still arc.
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(circularProgressDrawable)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.HIGH);
                LazyHeaders.Builder builder = new LazyHeaders.Builder();

                GlideUrl glideUrl = new GlideUrl(path, builder.build());

                Glide.with(imageView.getContext()).load(glideUrl).apply(options).into(imageView);

            } else if(path.contains("it.altebex.iobikergallery")){

                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(circularProgressDrawable)
                        .error(R.mipmap.ic_launcher)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.HIGH);

                Glide.with(imageView.getContext()).load(new File(path)).apply(options).into(imageView);

            } else {
                // Malformed Base64 makes Base64.decode throw IllegalArgumentException. Bytes that
                // are not an image make decodeByteArray return null, which clears the ImageView.
                byte[] decodedString = Base64.decode(path, Base64.NO_WRAP | Base64.URL_SAFE);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                imageView.setImageBitmap(decodedByte);
            }
        }
    }

    /**
     * Hands the string straight to Glide, with no header wrapper, crop or placeholder. A null or
     * empty path leaves the view as it is.
     */
    @BindingAdapter({"image_url_no_cookie"})
    static void setImageUrlNoCookie(ImageView imageView, String path) {
        if(!TextUtils.isEmpty(path)) {

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);

            Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);
        }
    }

    @BindingAdapter("isVisibleGone")
    static void setVisibilityGone(View view, boolean isVisible) {
        // GONE removes the view from layout, while the INVISIBLE variant below keeps its space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("isVisibleInvisible")
    static void setVisibilityInvisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("visibility")
    static void setVisibility(View view, int size){
        // Only a positive count shows the view. Zero or a negative count hides it with GONE.
        view.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibility")
    static void setVisibility(View view, Boolean bool){
        // A null Boolean leaves visibility unchanged, unlike the primitive boolean adapters, which
        // always set it.
        if(bool != null) {
            view.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter(value = "visibility", requireAll = false)
    static void setVisibility(View view, String text){
        // Null or empty text hides the view.
        view.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibility")
    static void setVisibility(View view, List<?> items){
        // A null or empty list hides the view.
        view.setVisibility(items != null && items.size() > 0? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("srcCompat")
    static void setSource(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("srcCompat")
    static void setSource(ImageView view, int id) {
        view.setImageResource(id);
    }

    /**
     * color is a color resource id, resolved against the view's context and applied as a
     * single-state tint.
     */
    @BindingAdapter("tint")
    static void setTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), color)));
    }


    @BindingAdapter("textColor")
    static void setTextColor(TextView textView, @ColorRes int color) {
        // 0 means no color and keeps the current text color.
        if (color != 0)
            textView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(textView.getContext(), color)));
    }

    @BindingAdapter("textBackground")
    static void setTextBackground(TextView view, @DrawableRes int background) {
        // 0 means no background and keeps the current one.
        if (background != 0)
            view.setBackground(ContextCompat.getDrawable(view.getContext(), background));
    }

    @BindingAdapter("background")
    static void setBackground(View view, @DrawableRes int background) {
        // background must be a valid drawable resource id.
        view.setBackground(ContextCompat.getDrawable(view.getContext(), background));
    }

    @BindingAdapter("isUpRight")
    static void setRotation(ImageView view, Boolean isUpRight){
        // true keeps the image upright and false turns it 180 degrees. A null Boolean throws
        // NullPointerException when unboxed.
        view.setRotation((isUpRight) ? 0f : 180f);
    }

    @BindingAdapter("bgColor")
    static void setBackgroundColor(LinearLayout view, int color){
        // Here color is a color resource id, while the String overload below takes a literal
        // color.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
    }

    @BindingAdapter("bgColor")
    static void setBackgroundColor(LinearLayout view, String color){
        if(color != null) {
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on an unknown format. A null string leaves the background
            // unchanged.
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    @BindingAdapter("errorMessage")
    static void setErrorMessage(EditText view, String message){
        // A null message clears any error shown on the field.
        view.setError(message);
    }

    @BindingAdapter({"loading"})
    static void setLoading(final View progressBar, Boolean isLoading){
    }

}
