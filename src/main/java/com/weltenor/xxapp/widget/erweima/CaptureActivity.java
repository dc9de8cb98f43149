/*
 * Shows the camera preview on a SurfaceView and tries to read a QR code from every preview frame.
 * It finishes with the decoded text as soon as one frame decodes. The camera is opened in
 * surfaceCreated and released in surfaceDestroyed. The preview width and height recorded at
 * opening give the frame size used for decoding. If opening fails, a toast is shown and the
 * activity finishes without a result.
 */
package com.weltenor.xxapp.widget.erweima;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.List;

/**
 * Scans a QR code from the camera preview and returns its text (resultCode 100, extra "result").
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * This is set in surfaceCreated and set back to null when it is released in surfaceDestroyed.
     */
    Camera camera;
    private int width;
    private int height;

    @Override
    public int getLayoutId() {
        return R.layout.capture;
    }

    @Override
    public void initView() {
        ((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFocusModes();
            // Continuous picture focus is set only when the camera lists it as supported, because
            // setParameters fails for an unsupported mode.
            if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Decoding assumes every frame has exactly these dimensions.
            width = parameters.getPreviewSize().width;
            height = parameters.getPreviewSize().height;
            // This turns only the displayed picture to portrait. Frames passed to onPreviewFrame
            // keep the camera's own orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            ToastUtil.showToast(this, "无法打开相机");
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The callback is cleared before the preview stops, so no frame is delivered once the
            // camera is released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera c) {
        try {
            // The whole frame is read as luminance with no crop, using its first width times
            // height bytes. For example, a 640x480 preview gives a 640x480 gray image to the QR
            // reader.
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
            Intent intent = new Intent();
            intent.putExtra("result", result.getText());
            setResult(100, intent);
            finish();
        } catch (ReaderException e) {
            // no code in this frame: wait for the next one
        }
    }
}
