// Stand-in for MyQRCodeView (the app's scanner view, missing from the tree; it wrapped a JitPack-only QR code view):
// a FrameLayout showing the camera preview (android.hardware.Camera on a SurfaceView) that decodes preview frames with
// ZXing core and hands the first Result to its OnQRCodeListener. decodeQRCode(Bitmap) decodes a picture handed to it
// the same way (for pictures from the gallery, or a test).
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class MyQRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final SurfaceView surfaceView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnQRCodeListener onQRCodeListener;
    private Camera camera;
    private boolean surfaceReady;
    private boolean scanning;

    public interface OnQRCodeListener {
        void onQRCodeRecognition(Result result);
    }

    public MyQRCodeView(Context context) {
        this(context, null);
    }

    public MyQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setOnQRCodeListener(OnQRCodeListener onQRCodeListener) {
        this.onQRCodeListener = onQRCodeListener;
    }

    public Camera getCamera() {
        return camera;
    }

    /** Opens the back camera and starts scanning (the preview starts once the surface exists). */
    public void openCamera() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
        }
        if (camera != null && surfaceReady) {
            startPreview();
        }
    }

    public void stopPreview() {
        scanning = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    public void closeCamera() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /** Decodes a QR code in the given picture; the listener gets the Result too. Null when there is none. */
    public Result decodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result = decode(new RGBLuminanceSource(width, height, pixels));
        if (result != null) {
            deliver(result);
        }
        return result;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (IOException e) {
            return;
        }
        scanning = true;
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!scanning || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size == null || data.length < size.width * size.height) {
            return;
        }
        Result result = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false));
        if (result != null) {
            scanning = false;
            deliver(result);
        }
    }

    private Result decode(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void deliver(final Result result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onQRCodeListener != null) {
                    onQRCodeListener.onQRCodeRecognition(result);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        openCamera();
    }

    @Override
    protected void onDetachedFromWindow() {
        closeCamera();
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopPreview();
    }
}
