/*
 * Converts a color between color spaces by decoding it to linear values, applying a 3x3 matrix and
 * encoding the result again.
 */
package unnamed;

public final class ColorMatrixTransformer extends ColorTransformerBase {
   public TransferFunction inputCurve;
   public TransferFunction outputCurve;
   public float[] matrix;

   public ColorMatrixTransformer(CurveParams source, CurveParams destination, CurveParams reference, float[] values) {
      super(source, destination, reference, values);
   }

   @Override
   public final long transformPixel(long color) {
      float red = ColorUtils.red(color);
      float green = ColorUtils.green(color);
      float blue = ColorUtils.blue(color);
      float alpha = ColorUtils.alpha(color);
      TransferFunction input = this.inputCurve;
      // Red, green and blue go through the input curve's decode to become linear values; alpha
      // skips the curves and is carried through unchanged.
      float linearRed = (float) input.decode.apply(red);
      DoubleCurve decode = input.decode;
      float linearGreen = (float) decode.apply(green);
      float linearBlue = (float) decode.apply(blue);
      float[] m = this.matrix;
      // matrix is column-major: m[0], m[1] and m[2] form the column applied to red, so outRed
      // equals m[0]*r plus m[3]*g plus m[6]*b.
      float outRed = m[6] * linearBlue + (m[3] * linearGreen + m[0] * linearRed);
      float outGreen = m[7] * linearBlue + (m[4] * linearGreen + m[1] * linearRed);
      float outBlue = m[8] * linearBlue + (m[5] * linearGreen + m[2] * linearRed);
      TransferFunction output = this.outputCurve;
      // The outputs are encoded with the output curve and packed together with the original alpha.
      float encodedRed = (float) output.encode.apply(outRed);
      DoubleCurve encode = output.encode;
      return ComposeTags.color(encodedRed, (float) encode.apply(outGreen), (float) encode.apply(outBlue), alpha, output);
   }
}
