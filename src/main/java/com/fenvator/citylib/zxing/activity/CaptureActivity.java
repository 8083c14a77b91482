/*
 * Runs a scan screen. Once the preview surface exists and the camera permission is held,
 * initCamera opens the camera, starts the preview and a decode thread, then asks for one preview
 * frame. Each frame goes to the decode handler: a failure asks for the next frame, and a success
 * returns its text and finishes. onPause stops the decode thread and releases the camera, and
 * onResume or surfaceCreated opens it again.
 */
package com.fenvator.citylib.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvator.citylib.R;
import com.fenvator.citylib.zxing.decode.DecodeHandler;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.io.IOException;

/**
 * 扫码: shows the camera preview, has DecodeThread decode one preview frame at a time and returns
 * the first decoded text to the caller in the "result" extra.
 */
@Route(path = "/qdt/ScanActivity")
public class CaptureActivity extends Activity implements SurfaceHolder.Callback,
    Camera.PreviewCallback, Handler.Callback, ResultPointCallback {

  private static final int REQUEST_CAMERA = 1;
  /**
   * Built on the main looper with this activity as its callback, so decode outcomes arrive in
   * handleMessage on the UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper(), this);
  private SurfaceHolder surfaceHolder;
  /**
   * True between surfaceCreated and surfaceDestroyed; initCamera is only called while it holds.
   */
  private boolean hasSurface;
  private Camera camera;
  /**
   * Read once when the camera opens, then sent with every frame as its width and height.
   */
  private Camera.Size previewSize;
  private Handler decodeHandler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_capture);
    surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
    surfaceHolder.addCallback(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Otherwise surfaceCreated opens the camera once the preview surface exists.
    if (hasSurface) {
      initCamera(surfaceHolder);
    }
  }

  @Override
  protected void onPause() {
    // The decode thread is stopped before the camera is released. Both references are cleared so a
    // later resume opens them afresh.
    if (decodeHandler != null) {
      decodeHandler.sendEmptyMessage(DecodeHandler.QUIT);
      decodeHandler = null;
    }
    if (camera != null) {
      camera.stopPreview();
      camera.release();
      camera = null;
    }
    super.onPause();
  }

  private void initCamera(SurfaceHolder holder) {
    // onResume follows a granted request (camera already open) or a denial (finishing)
    if (camera != null || isFinishing()) {
      return;
    }
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
      // onRequestPermissionsResult opens the camera once it is granted
      ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA},
          REQUEST_CAMERA);
      return;
    }
    camera = Camera.open();
    try {
      camera.setPreviewDisplay(holder);
    } catch (IOException e) {
      camera.release();
      camera = null;
      finish();
      return;
    }
    // The preview is started and the decode handler exists before the first frame is requested, so
    // the first onPreviewFrame has both a size and a target.
    previewSize = camera.getParameters().getPreviewSize();
    camera.startPreview();
    decodeHandler = DecodeHandler.start(this, this);
    // A one-shot callback delivers a single frame. The next frame is requested only on
    // DECODE_FAILED, so at most one frame is being decoded at a time.
    camera.setOneShotPreviewCallback(this);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    if (requestCode != REQUEST_CAMERA) {
      return;
    }
    // grantResults is empty when the request was interrupted, and that case is handled as a
    // denial.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      if (hasSurface) {
        initCamera(surfaceHolder);
      }
    } else {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  /** The handler DecodeHandler posts its outcomes to. */
  public Handler getHandler() {
    return handler;
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    // Width goes in arg1 and height in arg2, matching what DecodeHandler.DECODE expects.
    decodeHandler.obtainMessage(DecodeHandler.DECODE, previewSize.width, previewSize.height, data)
        .sendToTarget();
  }

  @Override
  public boolean handleMessage(Message message) {
    switch (message.what) {
      case DecodeHandler.DECODE_SUCCEEDED:
        // The caller reads the decoded text from the "result" extra.
        setResult(RESULT_OK, new Intent().putExtra("result", ((Result) message.obj).getText()));
        finish();
        return true;
      case DecodeHandler.DECODE_FAILED:
        // Ask for the next frame, unless the camera was released meanwhile.
        if (camera != null) {
          camera.setOneShotPreviewCallback(this);
        }
        return true;
    }
    return false;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    // no viewfinder to mark points on
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    hasSurface = true;
    initCamera(holder);
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }

}
