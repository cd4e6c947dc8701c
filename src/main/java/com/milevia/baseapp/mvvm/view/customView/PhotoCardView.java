/*
 * Builds a photo card as a RelativeLayout with up to three photo slots and one item caption; each
 * slot has an image, a title, a button row, a button and a button label. The two-argument
 * constructor inflates view_photo_card into this view, and bindViews stores each child in a public
 * field. The other constructors inflate nothing, so those fields stay null. Data-binding
 * attributes reach the static bind methods, which forward to the shared PhotoCardAdapter; its
 * apply methods read the stored views through the getters and null-check them. updatePhotoStateN
 * switch a slot between its two states, and the car number decides how many slots stay visible.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.milevia.driver.R;

public final class PhotoCardView extends RelativeLayout {
    /**
     * One adapter with no state of its own, shared by every card; each static bind method forwards
     * to it, so the logic for each attribute lives only in PhotoCardAdapter.
     */
    public static final PhotoCardAdapter INSTANCE_ADAPTER = new PhotoCardAdapter();
    /**
     * Static, so it holds the number from the latest applyCarNumber call on any card, not a
     * per-card value; it starts at 1. Within this class it is only written, never read.
     */
    public static int carNumber = 1;
    /**
     * The suffix 1, 2 or 3 matches the photo_include1/2/3 container that bindViews found the view
     * in. These fields stay null when the card was not built by the two-argument constructor,
     * which is why every adapter method null-checks them.
     */
    public Button photoBtn1;
    public Button photoBtn2;
    public Button photoBtn3;
    public LinearLayout photoBtnRoot1;
    public LinearLayout photoBtnRoot2;
    public LinearLayout photoBtnRoot3;
    public TextView photoCardItem;
    public ImageView photoImageView1;
    public ImageView photoImageView2;
    public ImageView photoImageView3;
    public TextView photoTvBtn1;
    public TextView photoTvBtn2;
    public TextView photoTvBtn3;
    public TextView photoTvTitle1;
    public TextView photoTvTitle2;
    public TextView photoTvTitle3;

    /**
     * Inflates and binds nothing: all view fields stay null, so the null-checked adapter calls do
     * nothing on a card built this way.
     */
    public PhotoCardView(Context context) {
        super(context);
    }

    /**
     * This is the only constructor that builds the card, and it is the one used when the view
     * comes from XML. View.inflate with this as root attaches the layout and returns this view
     * itself, so bindViews searches the inflated children.
     */
    public PhotoCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        bindViews(RelativeLayout.inflate(context, R.layout.view_photo_card, this));
    }

    /**
     * Like the single-argument constructor, this leaves the card empty with all view fields null.
     */
    public PhotoCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Writes the shared static field, so the value is the same for every card instance.
     */
    public static final void setCarNumber(int i) {
        PhotoCardView.carNumber = i;
    }

    /**
     * Data binding calls these static methods for each XML attribute. Each one is a single forward
     * to the matching apply method on INSTANCE_ADAPTER, which does the null checks.
     */
    @BindingAdapter({"carNumber"})
    public static final void bindCarNumber(PhotoCardView photoCardView, Integer num) {
        INSTANCE_ADAPTER.applyCarNumber(photoCardView, num);
    }

    @BindingAdapter({"clickPhotoImageView1"})
    public static final void bindClickPhotoImageView1(PhotoCardView photoCardView, View.OnClickListener onClickListener) {
        INSTANCE_ADAPTER.applyClickPhotoImageView1(photoCardView, onClickListener);
    }

    @BindingAdapter({"clickPhotoImageView2"})
    public static final void bindClickPhotoImageView2(PhotoCardView photoCardView, View.OnClickListener onClickListener) {
        INSTANCE_ADAPTER.applyClickPhotoImageView2(photoCardView, onClickListener);
    }

    @BindingAdapter({"clickPhotoImageView3"})
    public static final void bindClickPhotoImageView3(PhotoCardView photoCardView, View.OnClickListener onClickListener) {
        INSTANCE_ADAPTER.applyClickPhotoImageView3(photoCardView, onClickListener);
    }

    @BindingAdapter({"clickUpdateBtn1"})
    public static final void bindClickUpdateBtn1(PhotoCardView photoCardView, View.OnClickListener onClickListener) {
        INSTANCE_ADAPTER.applyClickUpdateBtn1(photoCardView, onClickListener);
    }

    @BindingAdapter({"clickUpdateBtn2"})
    public static final void bindClickUpdateBtn2(PhotoCardView photoCardView, View.OnClickListener onClickListener) {
        INSTANCE_ADAPTER.applyClickUpdateBtn2(photoCardView, onClickListener);
    }

    @BindingAdapter({"clickUpdateBtn3"})
    public static final void bindClickUpdateBtn3(PhotoCardView photoCardView, View.OnClickListener onClickListener) {
        INSTANCE_ADAPTER.applyClickUpdateBtn3(photoCardView, onClickListener);
    }

    @BindingAdapter({"photoCardItemText"})
    public static final void bindPhotoCardItemText(PhotoCardView photoCardView, String str) {
        INSTANCE_ADAPTER.applyPhotoCardItemText(photoCardView, str);
    }

    @BindingAdapter({"photoImageView1Url"})
    public static final void bindPhotoImageView1Url(PhotoCardView photoCardView, String str) {
        INSTANCE_ADAPTER.applyPhotoImageView1Url(photoCardView, str);
    }

    @BindingAdapter({"photoImageView2Url"})
    public static final void bindPhotoImageView2Url(PhotoCardView photoCardView, String str) {
        INSTANCE_ADAPTER.applyPhotoImageView2Url(photoCardView, str);
    }

    @BindingAdapter({"photoImageView3Url"})
    public static final void bindPhotoImageView3Url(PhotoCardView photoCardView, String str) {
        INSTANCE_ADAPTER.applyPhotoImageView3Url(photoCardView, str);
    }

    @BindingAdapter({"photoTvBtn1Text"})
    public static final void bindPhotoTvBtn1Text(PhotoCardView photoCardView, String str) {
        INSTANCE_ADAPTER.applyPhotoTvBtn1Text(photoCardView, str);
    }

    @BindingAdapter({"photoTvBtn2Text"})
    public static final void bindPhotoTvBtn2Text(PhotoCardView photoCardView, String str) {
        INSTANCE_ADAPTER.applyPhotoTvBtn2Text(photoCardView, str);
    }

    @BindingAdapter({"photoTvBtn3Text"})
    public static final void bindPhotoTvBtn3Text(PhotoCardView photoCardView, String str) {
        INSTANCE_ADAPTER.applyPhotoTvBtn3Text(photoCardView, str);
    }

    @BindingAdapter({"photoTvTitle1Text"})
    public static final void bindPhotoTvTitle1Text(PhotoCardView photoCardView, String str) {
        INSTANCE_ADAPTER.applyPhotoTvTitle1Text(photoCardView, str);
    }

    @BindingAdapter({"photoTvTitle2Text"})
    public static final void bindPhotoTvTitle2Text(PhotoCardView photoCardView, String str) {
        INSTANCE_ADAPTER.applyPhotoTvTitle2Text(photoCardView, str);
    }

    @BindingAdapter({"photoTvTitle3Text"})
    public static final void bindPhotoTvTitle3Text(PhotoCardView photoCardView, String str) {
        INSTANCE_ADAPTER.applyPhotoTvTitle3Text(photoCardView, str);
    }

    /**
     * The adapter reaches the stored views only through these getters, so replacing a view with a
     * setter sends all later bindings for that attribute to the new view.
     */
    public final Button getPhotoBtn1() {
        return this.photoBtn1;
    }

    public final Button getPhotoBtn2() {
        return this.photoBtn2;
    }

    public final Button getPhotoBtn3() {
        return this.photoBtn3;
    }

    public final LinearLayout getPhotoBtnRoot1() {
        return this.photoBtnRoot1;
    }

    public final LinearLayout getPhotoBtnRoot2() {
        return this.photoBtnRoot2;
    }

    public final LinearLayout getPhotoBtnRoot3() {
        return this.photoBtnRoot3;
    }

    public final TextView getPhotoCardItem() {
        return this.photoCardItem;
    }

    public final ImageView getPhotoImageView1() {
        return this.photoImageView1;
    }

    public final ImageView getPhotoImageView2() {
        return this.photoImageView2;
    }

    public final ImageView getPhotoImageView3() {
        return this.photoImageView3;
    }

    public final TextView getPhotoTvBtn1() {
        return this.photoTvBtn1;
    }

    public final TextView getPhotoTvBtn2() {
        return this.photoTvBtn2;
    }

    public final TextView getPhotoTvBtn3() {
        return this.photoTvBtn3;
    }

    public final TextView getPhotoTvTitle1() {
        return this.photoTvTitle1;
    }

    public final TextView getPhotoTvTitle2() {
        return this.photoTvTitle2;
    }

    public final TextView getPhotoTvTitle3() {
        return this.photoTvTitle3;
    }

    /**
     * A null argument leaves every field unchanged. The three includes reuse the same child ids,
     * so each lookup starts from its own include container; a search from the card root would
     * return slot 1's child for all three slots.
     */
    public final void bindViews(View view) {

        if (view != null) {
            // The caption sits outside the includes and has its own id, so it is looked up from
            // the root.
            this.photoCardItem = view.findViewById(R.id.photo_tv_item);

            // include1
            View findViewById = view.findViewById(R.id.photo_include1);
            // The lookups are scoped to the first include, so photo_iv_photo here is slot 1's
            // image even though slots 2 and 3 contain the same id.
            this.photoImageView1 = (ImageView) findViewById.findViewById(R.id.photo_iv_photo);
            this.photoTvTitle1 = (TextView) findViewById.findViewById(R.id.photo_tv_title);
            this.photoBtnRoot1 = (LinearLayout) findViewById.findViewById(R.id.photo_btn_ll_root);
            this.photoBtn1 = (Button) findViewById.findViewById(R.id.photo_btn);
            this.photoTvBtn1 = (TextView) findViewById.findViewById(R.id.photo_tv_btn);

            // include2
            View findViewById2 = view.findViewById(R.id.photo_include2);
            // Same child ids as slot 1, resolved inside photo_include2.
            this.photoImageView2 = (ImageView) findViewById2.findViewById(R.id.photo_iv_photo);
            this.photoTvTitle2 = (TextView) findViewById2.findViewById(R.id.photo_tv_title);
            this.photoBtnRoot2 = (LinearLayout) findViewById2.findViewById(R.id.photo_btn_ll_root);
            this.photoBtn2 = (Button) findViewById2.findViewById(R.id.photo_btn);
            this.photoTvBtn2 = (TextView) findViewById2.findViewById(R.id.photo_tv_btn);

            // include3
            View findViewById3 = view.findViewById(R.id.photo_include3);
            // Same child ids again, resolved inside photo_include3.
            this.photoImageView3 = (ImageView) findViewById3.findViewById(R.id.photo_iv_photo);
            this.photoTvTitle3 = (TextView) findViewById3.findViewById(R.id.photo_tv_title);
            this.photoBtnRoot3 = (LinearLayout) findViewById3.findViewById(R.id.photo_btn_ll_root);
            this.photoBtn3 = (Button) findViewById3.findViewById(R.id.photo_btn);
            this.photoTvBtn3 = (TextView) findViewById3.findViewById(R.id.photo_tv_btn);

        }
    }


    /**
     * A setter only swaps the stored reference. It does not add the view to the layout or carry
     * listeners or text over from the old view.
     */
    public final void setPhotoBtn1(Button button) {
        this.photoBtn1 = button;
    }

    public final void setPhotoBtn2(Button button) {
        this.photoBtn2 = button;
    }

    public final void setPhotoBtn3(Button button) {
        this.photoBtn3 = button;
    }

    public final void setPhotoBtnRoot1(LinearLayout linearLayout) {
        this.photoBtnRoot1 = linearLayout;
    }

    public final void setPhotoBtnRoot2(LinearLayout linearLayout) {
        this.photoBtnRoot2 = linearLayout;
    }

    public final void setPhotoBtnRoot3(LinearLayout linearLayout) {
        this.photoBtnRoot3 = linearLayout;
    }

    public final void setPhotoCardItem(TextView textView) {
        this.photoCardItem = textView;
    }

    public final void setPhotoImageView1(ImageView imageView) {
        this.photoImageView1 = imageView;
    }

    public final void setPhotoImageView2(ImageView imageView) {
        this.photoImageView2 = imageView;
    }

    public final void setPhotoImageView3(ImageView imageView) {
        this.photoImageView3 = imageView;
    }

    public final void setPhotoTvBtn1(TextView textView) {
        this.photoTvBtn1 = textView;
    }

    public final void setPhotoTvBtn2(TextView textView) {
        this.photoTvBtn2 = textView;
    }

    public final void setPhotoTvBtn3(TextView textView) {
        this.photoTvBtn3 = textView;
    }

    public final void setPhotoTvTitle1(TextView textView) {
        this.photoTvTitle1 = textView;
    }

    public final void setPhotoTvTitle2(TextView textView) {
        this.photoTvTitle2 = textView;
    }

    public final void setPhotoTvTitle3(TextView textView) {
        this.photoTvTitle3 = textView;
    }

    /**
     * isSuccess true disables the image, shows ivId and makes the button row visible; false
     * enables the image and hides the row. Unlike slots 2 and 3, the image resource is applied
     * only on success and only when the button row exists, so updatePhotoState1(false, r) leaves
     * the current image as it is.
     */
    public final void updatePhotoState1(boolean isSuccess, int ivId) {
        ImageView imageView = this.photoImageView1;
        if (imageView != null) {
            // A disabled view does not fire its click listener, so after a success the image no
            // longer responds to the listener set through clickPhotoImageView1.
            imageView.setEnabled(!isSuccess);
        }
        LinearLayout ll = this.photoBtnRoot1;
        // 8 is View.GONE and 0 is View.VISIBLE; GONE is the starting value, so the unsuccessful
        // state hides the row.
        int visibility = 8;
        if (ll != null) {
            if (isSuccess) {
                // The image is set inside the row check: if photoBtnRoot1 is null, even a success
                // does not change the image.
                INSTANCE_ADAPTER.setImageResource(this.photoImageView1, ivId);
                visibility = 0;
            }
            ll.setVisibility(visibility);
        }
    }

    /**
     * Same state switch for slot 2, but ivId is applied first and in both states, so
     * updatePhotoState2(false, r) also replaces the image with r.
     */
    public final void updatePhotoState2(boolean isSuccess, int ivId) {
        INSTANCE_ADAPTER.setImageResource(this.photoImageView2, ivId);
        ImageView imageView = this.photoImageView2;
        if (imageView != null) {
            imageView.setEnabled(!isSuccess);
        }

        LinearLayout linearLayout = this.photoBtnRoot2;
        // For example, isSuccess true gives 0 and shows the button row, and false gives 8 and
        // removes it from the layout.
        int visibility = isSuccess ? 0 : 8;
        if (linearLayout != null) {
            linearLayout.setVisibility(visibility);
        }
    }

    /**
     * Identical to updatePhotoState2, applied to slot 3's views.
     */
    public final void updatePhotoState3(boolean isSuccess, int ivId) {
        INSTANCE_ADAPTER.setImageResource(this.photoImageView3, ivId);
        ImageView imageView = this.photoImageView3;
        if (imageView != null) {
            imageView.setEnabled(!isSuccess);
        }
        LinearLayout linearLayout = this.photoBtnRoot3;
        int visibility = isSuccess ? 0 : 8;
        if (linearLayout != null) {
            linearLayout.setVisibility(visibility);
        }
    }

    /**
     * Holds the per-attribute logic; it keeps no fields, so the single INSTANCE_ADAPTER can serve
     * every card at once.
     */
    public static final class PhotoCardAdapter {
        @BindingAdapter({"carNumber"})
        public final void applyCarNumber(PhotoCardView photoCardView, Integer num) {
            // A null view or a null number changes nothing, including the shared car number.
            if (photoCardView == null || num == null) {
                return;
            }
            int intValue = num.intValue();
            // The shared number is stored before any branch, so values other than 1 and 2 are
            // still recorded even though they hide nothing.
            setCarNumber(num.intValue());
            // For example, 1 hides slots 2 and 3 and slot 1's title, leaving a single untitled
            // photo; 2 hides only slot 3; 3 or any other value keeps all three. Visibility is only
            // ever set to GONE here, so a later, larger number on the same card does not bring
            // hidden slots back.
            if (intValue != 1) {
                if (intValue != 2) {
                    return;
                }
                View findViewById = photoCardView.findViewById(R.id.photo_include3);
                findViewById.setVisibility(View.GONE);
                return;
            }
            // The include containers are looked up directly because the stored fields point at the
            // children inside each include, not at the containers.
            photoCardView.findViewById(R.id.photo_include2).setVisibility(View.GONE);
            photoCardView.findViewById(R.id.photo_include3).setVisibility(View.GONE);
            // The title is hidden only in the one-slot case; with two slots, both titles stay.
            photoCardView.findViewById(R.id.photo_include1).findViewById(R.id.photo_tv_title).setVisibility(View.GONE);

        }

        @BindingAdapter({"clickPhotoImageView1"})
        public final void applyClickPhotoImageView1(PhotoCardView view, View.OnClickListener listener) {
            // A null listener is ignored rather than clearing the old one, so a binding that later
            // evaluates to null keeps the earlier listener attached. The other five click adapters
            // follow the same rule.
            if (listener != null) {
                ImageView photoImageView1 = view.getPhotoImageView1();
                if (photoImageView1 != null) {
                    photoImageView1.setOnClickListener(listener);
                }
            }
        }

        @BindingAdapter({"clickPhotoImageView2"})
        public final void applyClickPhotoImageView2(PhotoCardView view, View.OnClickListener listener) {
            if (listener != null) {
                ImageView photoImageView2 = view.getPhotoImageView2();
                if (photoImageView2 != null) {
                    photoImageView2.setOnClickListener(listener);
                }
            }
        }

        @BindingAdapter({"clickPhotoImageView3"})
        public final void applyClickPhotoImageView3(PhotoCardView view, View.OnClickListener listener) {
            if (listener != null) {
                ImageView photoImageView3 = view.getPhotoImageView3();
                if (photoImageView3 != null) {
                    photoImageView3.setOnClickListener(listener);
                }
            }
        }

        /**
         * The update listeners go on photoBtnN, the Button inside each slot's button row, not on
         * the row layout itself.
         */
        @BindingAdapter({"clickUpdateBtn1"})
        public final void applyClickUpdateBtn1(PhotoCardView view, View.OnClickListener listener) {
            if (listener != null) {
                Button photoBtn1 = view.getPhotoBtn1();
                if (photoBtn1 != null) {
                    photoBtn1.setOnClickListener(listener);
                }
            }
        }

        @BindingAdapter({"clickUpdateBtn2"})
        public final void applyClickUpdateBtn2(PhotoCardView view, View.OnClickListener listener) {
            if (listener != null) {
                Button photoBtn2 = view.getPhotoBtn2();
                if (photoBtn2 != null) {
                    photoBtn2.setOnClickListener(listener);
                }
            }
        }

        @BindingAdapter({"clickUpdateBtn3"})
        public final void applyClickUpdateBtn3(PhotoCardView view, View.OnClickListener listener) {
            if (listener != null) {
                Button photoBtn3 = view.getPhotoBtn3();
                if (photoBtn3 != null) {
                    photoBtn3.setOnClickListener(listener);
                }
            }
        }

        @BindingAdapter({"photoCardItemText"})
        public final void applyPhotoCardItemText(PhotoCardView view, String str) {
            // Null text is skipped and keeps the previous caption; an empty string is applied and
            // blanks it.
            if (str != null) {
                TextView photoCardItem = view.getPhotoCardItem();
                if (photoCardItem != null) {
                    photoCardItem.setText(str);
                }
            }
        }

        @BindingAdapter({"photoImageView1Url"})
        public final void applyPhotoImageView1Url(PhotoCardView view, String str) {
            // A null or empty URL skips loading and keeps whatever the image already shows: the
            // placeholder, an earlier photo or a resource set by updatePhotoState. Slots 2 and 3
            // behave the same way.
            if (str != null) {
                if (str.equals("")) {
                    return;
                } else {
                    loadImage(view.getPhotoImageView1(), str);
                }
            }
        }

        @BindingAdapter({"photoImageView2Url"})
        public final void applyPhotoImageView2Url(PhotoCardView view, String str) {
            if (str != null) {
                if (str.equals("")) {
                    return;
                } else {
                    loadImage(view.getPhotoImageView2(), str);
                }
            }
        }

        @BindingAdapter({"photoImageView3Url"})
        public final void applyPhotoImageView3Url(PhotoCardView view, String str) {
            if (str != null) {
                if (str.equals("")) {
                    return;
                } else {
                    loadImage(view.getPhotoImageView3(), str);
                }
            }
        }

        @BindingAdapter({"photoTvBtn1Text"})
        public final void applyPhotoTvBtn1Text(PhotoCardView view, String str) {
            // Empty text is applied here and blanks the label; only the slot 2 variant skips empty
            // strings.
            if (str != null) {
                TextView photoTvBtn1 = view.getPhotoTvBtn1();
                if (photoTvBtn1 != null) {
                    photoTvBtn1.setText(str);
                }
            }
        }

        @BindingAdapter({"photoTvBtn2Text"})
        public final void applyPhotoTvBtn2Text(PhotoCardView view, String str) {
            if (str != null) {
                // Unlike slots 1 and 3, an empty label is ignored, so slot 2 keeps its previous
                // button text.
                if (str.equals("")) {
                    return;
                }
                TextView photoTvBtn2 = view.getPhotoTvBtn2();
                if (photoTvBtn2 != null) {
                    photoTvBtn2.setText(str);
                }
            }
        }

        @BindingAdapter({"photoTvBtn3Text"})
        public final void applyPhotoTvBtn3Text(PhotoCardView view, String str) {
            if (str != null) {
                TextView photoTvBtn3 = view.getPhotoTvBtn3();
                if (photoTvBtn3 != null) {
                    photoTvBtn3.setText(str);
                }
            }
        }

        @BindingAdapter({"photoTvTitle1Text"})
        public final void applyPhotoTvTitle1Text(PhotoCardView view, String str) {
            // The title setters apply any non-null text, including an empty one.
            if (str != null) {
                TextView photoTvTitle1 = view.getPhotoTvTitle1();
                if (photoTvTitle1 != null) {
                    photoTvTitle1.setText(str);
                }
            }
        }

        @BindingAdapter({"photoTvTitle2Text"})
        public final void applyPhotoTvTitle2Text(PhotoCardView view, String str) {
            if (str != null) {
                TextView photoTvTitle2 = view.getPhotoTvTitle2();
                if (photoTvTitle2 != null) {
                    photoTvTitle2.setText(str);
                }
            }
        }

        @BindingAdapter({"photoTvTitle3Text"})
        public final void applyPhotoTvTitle3Text(PhotoCardView view, String str) {
            if (str != null) {
                TextView photoTvTitle3 = view.getPhotoTvTitle3();
                if (photoTvTitle3 != null) {
                    photoTvTitle3.setText(str);
                }
            }
        }

        public PhotoCardAdapter() {
        }

        /**
         * Delegates to the outer static setter, so the stored number is shared by all cards.
         */
        public final void setCarNumber(int i) {
            PhotoCardView.setCarNumber(i);
        }

        /**
         * Null-tolerant wrapper for updatePhotoStateN, which pass stored image fields that may be
         * null.
         */
        public final void setImageResource(ImageView imageView, int iv) {
            if (imageView != null) {
                imageView.setImageResource(iv);
            }
        }

        // Loads the image over https, with a placeholder and an error image
        public final void loadImage(ImageView imageView, String imgLoadUri) {
            // A null view skips the request entirely.
            if (imageView != null) {
                Uri parse = Uri.parse(imgLoadUri);
                Uri buildUri = parse.buildUpon().scheme("https").build();
                // Glide.with ties the request's lifetime to the view's context. into(imageView)
                // replaces any earlier Glide request on the same view, so quick URL changes end
                // with only the last image.
                RequestManager tempRequestManage = Glide.with(imageView.getContext());
                tempRequestManage.load(buildUri)
                        .apply(new RequestOptions().placeholder(R.drawable.logo_component).error(R.drawable.ic_load_imag_error))
                        .into(imageView);
            }
        }

    }

}
