/*
 * Runs barcode decoding on its own looper thread. The constructor builds a hint table, run()
 * prepares a Looper, creates a DecodeHandler, opens a one-shot latch and then loops. getHandler()
 * blocks on that latch, so start() must be called before it, or the caller waits forever.
 */
package com.fenvator.citylib.zxing.decode;

import android.os.Handler;
import android.os.Looper;

import com.fenvator.citylib.zxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {

  private final CaptureActivity activity;
  private final Hashtable<DecodeHintType, Object> hints;
  private Handler handler;
  private final CountDownLatch handlerInitLatch;

  /**
   * @param activity    扫码Activity
   * @param decodeFormats  编码类型
   * @param characterSet   字符集
   * @param resultPointCallback    点回调
   */
  DecodeThread(CaptureActivity activity,
               Vector<BarcodeFormat> decodeFormats,
               String characterSet,
               ResultPointCallback resultPointCallback) {

    this.activity = activity;
    handlerInitLatch = new CountDownLatch(1);

    // With null or empty formats, the decoder falls back to the 1D, QR and Data Matrix groups.
    hints = new Hashtable<>(3);

    // 支持的编码
    if (decodeFormats == null || decodeFormats.isEmpty()) {
      decodeFormats = new Vector<BarcodeFormat>();
      decodeFormats.addAll(BarcodeFormatGroups.oneDFormats);
      decodeFormats.addAll(BarcodeFormatGroups.qrFormats);
      decodeFormats.addAll(BarcodeFormatGroups.dataMatrixFormats);
    }
    hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

    // 设置编码字符集
    if (characterSet != null) {
      // Hashtable throws on null values, so a null charset is skipped here. The result-point
      // callback put below has no such check and must be non-null.
      hints.put(DecodeHintType.CHARACTER_SET, characterSet);
    }

    // 设置结果点回调
    hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
  }

  Handler getHandler() {
    try {
      // An interrupt ends the wait early, and null can then be returned.
      handlerInitLatch.await();
    } catch (InterruptedException ie) {
      // continue
    }
    return handler;
  }

  @Override
  public void run() {
    Looper.prepare();
    handler = new DecodeHandler(activity, hints);
    // The handler is assigned before the countdown, so any thread released from getHandler sees
    // it.
    handlerInitLatch.countDown();
    Looper.loop();
  }

}
