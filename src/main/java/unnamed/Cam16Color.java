package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float astar;
    public final float bstar;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = LambdaUtil.linearize(Color.red(argb));
        float green = LambdaUtil.linearize(Color.green(argb));
        float blue = LambdaUtil.linearize(Color.blue(argb));
        float[][] rgbToXyzMatrix = LambdaUtil.SRGB_TO_XYZ;
        float[] xRow = rgbToXyzMatrix[0];
        float x = xRow[2] * blue + (xRow[1] * green + xRow[0] * red);
        float[] yRow = rgbToXyzMatrix[1];
        float y = yRow[2] * blue + (yRow[1] * green + yRow[0] * red);
        float[] zRow = rgbToXyzMatrix[2];
        float z = blue * zRow[2] + (green * zRow[1] + red * zRow[0]);
        float[][] xyzToConeMatrix = LambdaUtil.XYZ_TO_CONE;
        float[] coneRRow = xyzToConeMatrix[0];
        float coneR = coneRRow[2] * z + (coneRRow[1] * y + coneRRow[0] * x);
        float[] coneGRow = xyzToConeMatrix[1];
        float coneG = coneGRow[2] * z + (coneGRow[1] * y + coneGRow[0] * x);
        float[] coneBRow = xyzToConeMatrix[2];
        float coneB = z * coneBRow[2] + (y * coneBRow[1] + x * coneBRow[0]);
        float[] whitePoint = viewingConditions.whitePoint;
        float fl = viewingConditions.fl;
        float surroundFactor = viewingConditions.surroundFactor;
        float aw = viewingConditions.aw;
        // Adaptation multiplies each cone response by its own white-point factor, and toXyz
        // divides by the same three factors to undo this step.
        float adaptedR = whitePoint[0] * coneR;
        float adaptedG = whitePoint[1] * coneG;
        float adaptedB = whitePoint[2] * coneB;
        float flRgb = viewingConditions.flRgb;
        // Compression works on the magnitude and puts the sign back afterwards, so negative cone
        // responses stay negative. The compressed value is 400·p/(p+27.13), which stays below 400
        // in magnitude; for example p = 27.13 gives 200.
        float powR = (float) Math.pow(Math.abs(adaptedR) * flRgb / 100.0, 0.42);
        float powG = (float) Math.pow(Math.abs(adaptedG) * flRgb / 100.0, 0.42);
        float powB = (float) Math.pow(Math.abs(adaptedB) * flRgb / 100.0, 0.42);
        float compressedR = Math.signum(adaptedR) * 400.0f * powR / (powR + 27.13f);
        float compressedG = Math.signum(adaptedG) * 400.0f * powG / (powG + 27.13f);
        float compressedB = Math.signum(adaptedB) * 400.0f * powB / (powB + 27.13f);
        double compressedBlue = compressedB;
        // When the three compressed values are equal, redGreen and yellowBlue both come out
        // exactly 0. In that case hue is atan2(0,0) = 0, the sqrt term in t is 0, and chroma ends
        // up 0.
        float redGreen = (float) (compressedG * -12.0 + compressedR * 11.0 + compressedBlue) / 11.0f;
        float yellowBlue = (float) (compressedR + compressedG - compressedBlue * 2.0) / 9.0f;
        float scaledG = compressedG * 20.0f;
        float u = (21.0f * compressedB + (compressedR * 20.0f + scaledG)) / 20.0f;
        float achromatic = (compressedR * 40.0f + scaledG + compressedB) / 20.0f;
        // atan2 gives degrees in (−180, 180], and negative results are wrapped by adding 360, so
        // −90 becomes 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;
        // Lightness is 100·(achromatic·nbb/aw)^(z·surroundFactor), so an achromatic response equal
        // to aw/nbb gives exactly 100.
        float lightness = (float) Math.pow(achromatic * viewingConditions.nbb / aw, viewingConditions.z * surroundFactor) * 100.0f;
        Math.sqrt(lightness / 100.0f);
        float awPlusFour = aw + 4.0f;
        // t takes the opponent magnitude sqrt(a²+b²), scales it by the hue-dependent term
        // 0.25·(cos(h+2)+3.8) and the nc/ncb factors, and divides by u+0.305. Chroma is then
        // alpha·sqrt(J/100).
        float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        Math.sqrt(alpha * surroundFactor / awPlusFour);
        // mstar is ln(1 + 0.0228·fl·chroma)·43.85965, where 43.85965 is about 1/0.0228. a* and b*
        // project mstar onto the hue angle; for hue 90, a* is near 0 and b* equals mstar.
        float mstar = (float) Math.log(fl * chroma * 0.0228f + 1.0f) * 43.85965f;
        double hueAngle = hueRadians;
        float astar = mstar * (float) Math.cos(hueAngle);
        float bstar = mstar * (float) Math.sin(hueAngle);
        // The value passed as brightness is 1.7·J/(1 + 0.007·J); for J = 50 that is 85/1.35 ≈
        // 62.96.
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar);
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = viewingConditions.aw + 4.0f;
        float colorfulness = viewingConditions.fl * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.surroundFactor / awPlusFour);
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = 3.1415927f * hue / 180.0f;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar);
    }

    /**
     * Inverts the forward path in these steps: recover alpha and t from chroma and lightness,
     * rebuild the opponent values and the achromatic response, then expand the compressed cone
     * values. It then divides out the white-point factors, applies CONE_TO_XYZ, and returns
     * whatever int ColorSpace.toArgb packs from that XYZ.
     */
    public final int toXyz(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // alpha is forced to 0 when chroma or lightness is 0, which keeps a lightness of 0 from
        // dividing by sqrt(0).
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0f;
        }
        float n = viewingConditions.n;
        float flRgb = viewingConditions.flRgb;
        // The exponent 1.1111 is 1/0.9 and undoes the pow(t, 0.9) in fromArgb. The achromatic line
        // below inverts the lightness power the same way, using the exponent 1/(surroundFactor·z).
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        float achromatic = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surroundFactor / viewingConditions.z);
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = achromatic / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma solves the opponent equations for the magnitude along the hue direction. With t =
        // 0 it is 0, so a = b = 0 and all three compressed values equal 460·p2/1403, a neutral
        // color.
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hueSin + (11.0f * t * hueCos + p1 * 23.0f));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float scaledP2 = p2 * 460.0f;
        float compressedR = (288.0f * b + (451.0f * a + scaledP2)) / 1403.0f;
        float compressedG = (scaledP2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float compressedB = (scaledP2 - a * 220.0f - b * 6300.0f) / 1403.0f;
        // Inverse compression computes |c|·27.13/(400 − |c|) and raises it to 1/0.42 (2.38095).
        // Any |c| above 400 makes the base negative, and max clamps it to 0; the sign is restored
        // afterwards.
        float baseR = (float) Math.max(0.0, Math.abs(compressedR) * 27.13 / (400.0 - Math.abs(compressedR)));
        float signR = Math.signum(compressedR);
        float flFactor = 100.0f / flRgb;
        float coneR = signR * flFactor * (float) Math.pow(baseR, 2.380952380952381);
        float baseG = (float) Math.max(0.0, Math.abs(compressedG) * 27.13 / (400.0 - Math.abs(compressedG)));
        float coneG = Math.signum(compressedG) * flFactor * (float) Math.pow(baseG, 2.380952380952381);
        float baseB = (float) Math.max(0.0, Math.abs(compressedB) * 27.13 / (400.0 - Math.abs(compressedB)));
        float coneB = Math.signum(compressedB) * flFactor * (float) Math.pow(baseB, 2.380952380952381);
        float[] whitePoint = viewingConditions.whitePoint;
        float unadaptedR = coneR / whitePoint[0];
        float unadaptedG = coneG / whitePoint[1];
        float unadaptedB = coneB / whitePoint[2];
        float[][] coneToXyzMatrix = LambdaUtil.CONE_TO_XYZ;
        float[] xRow = coneToXyzMatrix[0];
        float x = xRow[2] * unadaptedB + (xRow[1] * unadaptedG + xRow[0] * unadaptedR);
        float[] yRow = coneToXyzMatrix[1];
        float y = yRow[2] * unadaptedB + (yRow[1] * unadaptedG + yRow[0] * unadaptedR);
        float[] zRow = coneToXyzMatrix[2];
        float zPartial = unadaptedG * zRow[1] + unadaptedR * zRow[0];
        return ColorSpace.toArgb(x, y, unadaptedB * zRow[2] + zPartial);
    }
}
