/*
 * Turns camera preview frames into zxing results on the decode thread. CaptureActivity sends
 * DECODE with each frame. decode binarizes the frame's luminance and runs the shared
 * MultiFormatReader, then answers the activity's handler with exactly one DECODE_SUCCEEDED or
 * DECODE_FAILED, which drives the next frame request. QUIT stops the thread's looper.
 */
package com.fenvator.citylib.zxing.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenvator.citylib.zxing.activity.CaptureActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

/**
 * Lives on DecodeThread: decodes the preview frames it is sent and posts each outcome to the
 * activity's handler.
 */
public final class DecodeHandler extends Handler {

  /** To this handler: obj the frame's bytes, arg1 its width, arg2 its height. */
  public static final int DECODE = 1;
  /** To this handler: quit the decode thread. */
  public static final int QUIT = 2;
  /** To the activity's handler: obj the zxing Result. */
  public static final int DECODE_SUCCEEDED = 3;
  /** To the activity's handler: the frame held no code. */
  public static final int DECODE_FAILED = 4;

  private final CaptureActivity activity;
  private final MultiFormatReader multiFormatReader;

  /**
   * The hints are set once here, and decodeWithState reuses them for every frame.
   */
  DecodeHandler(CaptureActivity activity, Hashtable<DecodeHintType, Object> hints) {
    multiFormatReader = new MultiFormatReader();
    multiFormatReader.setHints(hints);
    this.activity = activity;
  }

  /**
   * Starts a DecodeThread (package-private) for the activity, decoding the default formats, and
   * returns the handler frames are sent to.
   */
  public static Handler start(CaptureActivity activity, ResultPointCallback resultPointCallback) {
    DecodeThread decodeThread = new DecodeThread(activity, null, null, resultPointCallback);
    decodeThread.start();
    return decodeThread.getHandler();
  }

  @Override
  public void handleMessage(Message message) {
    switch (message.what) {
      case DECODE:
        decode((byte[]) message.obj, message.arg1, message.arg2);
        break;
      case QUIT:
        // Stops the looper of the thread handling this message; later messages to this handler are
        // not delivered.
        Looper.myLooper().quit();
        break;
    }
  }

  /**
   * Decodes the luminance plane (the first width * height bytes) of a preview frame.
   */
  private void decode(byte[] data, int width, int height) {
    Result rawResult = null;
    // The crop is the whole frame with no mirroring, and only the first width*height bytes are
    // read as luminance. For example, a 640x480 frame uses its first 307,200 bytes.
    PlanarYUVLuminanceSource source =
        new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
    try {
      rawResult = multiFormatReader.decodeWithState(bitmap);
    } catch (ReaderException re) {
      // no code in this frame
    } finally {
      // Reset runs after success and failure alike, so no reader state carries into the next
      // frame.
      multiFormatReader.reset();
    }

    // There is exactly one reply per frame; without it CaptureActivity would never request another
    // frame.
    if (rawResult != null) {
      Message.obtain(activity.getHandler(), DECODE_SUCCEEDED, rawResult).sendToTarget();
    } else {
      Message.obtain(activity.getHandler(), DECODE_FAILED).sendToTarget();
    }
  }

}
