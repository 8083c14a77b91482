/*
 * Non-instantiable holder of three fixed format sets: eleven 1D formats, QR code alone and Data
 * Matrix alone.
 */
package com.fenvator.citylib.zxing.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

/**
 * The barcode formats DecodeThread decodes when its caller names none, by family.
 */
final class BarcodeFormatGroups {

  /**
   * EnumSet keeps these in BarcodeFormat's declaration order and makes membership checks cheap.
   */
  static final Collection<BarcodeFormat> oneDFormats = EnumSet.of(
      BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
      BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
      BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);

  static final Collection<BarcodeFormat> qrFormats = EnumSet.of(BarcodeFormat.QR_CODE);

  static final Collection<BarcodeFormat> dataMatrixFormats = EnumSet.of(BarcodeFormat.DATA_MATRIX);

  private BarcodeFormatGroups() {
  }

}
