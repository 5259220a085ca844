/*
 * Models a damped spring animation over single floats, keeping the damping ratio and a natural
 * frequency (the square root of stiffness) in one SpringState. getValue and getVelocity set that
 * shared state's target to the end value, then step it by the play time in whole milliseconds and
 * read one packed result. getDurationNanos solves the same spring equation in closed form, with
 * distances scaled by the visibility threshold, to find when the motion stays within one threshold
 * of the target. Each query writes finalPosition into the shared state, so a result depends only
 * on the end value passed with that call.
 */
package unnamed;

public final class DampedSpring implements FloatSpec {
    /**
     * Distance unit for settling: getDurationNanos divides the start offset and velocity by it, so
     * the spring counts as settled once it is within one threshold of the end value.
     */
    public final float visibilityThreshold;
    /**
     * One state object reused by every value and velocity query; its finalPosition is overwritten
     * on each of them.
     */
    public final SpringState spring;

    public DampedSpring(float dampingRatio, float stiffness) {
        // Uses 0.01 as the visibility threshold when none is given.
        this(dampingRatio, stiffness, 0.01f);
    }

    public DampedSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        SpringState state = new SpringState();
        state.finalPosition = 1.0f;
        state.naturalFreq = Math.sqrt(50.0);
        state.dampingRatio = 1.0f;
        // A negative damping ratio is reported through ArgumentChecks.fail; zero is accepted and
        // makes getDurationNanos treat the spring as never settling.
        if (dampingRatio < 0.0f) {
            ArgumentChecks.fail("Damping ratio must be non-negative");
        }
        state.dampingRatio = dampingRatio;
        double b = state.naturalFreq;
        if (((float) (b * b)) <= 0.0f) {
            ArgumentChecks.fail("Spring stiffness constant must be positive.");
        }
        // Stored as a frequency, so later code squares it to get stiffness back; stiffness 400
        // gives 20.
        state.naturalFreq = Math.sqrt(stiffness);
        this.spring = state;
    }

    @Override
    public final VectorizedAnimation createAnimationState(AnimationInput input) {
        // The input is not used; the animation state wraps this spec itself.
        return new SocketHolder(this);
    }

    @Override
    public final float getValue(long playTime, float startValue, float endValue, float startVelocity) {
        float target = endValue;
        // Integer division truncates the play time to whole milliseconds before stepping; for
        // example 16,999,999 becomes 16.
        long delta = playTime / 1000000;
        SpringState state = this.spring;
        state.finalPosition = target;
        // update returns two floats packed in one long; the value is the float whose bits are the
        // upper 32 bits.
        return Float.intBitsToFloat((int) (state.update(startValue, startVelocity, delta) >> 32));
    }

    @Override
    public final float getVelocity(long playTime, float startValue, float endValue, float startVelocity) {
        float target = endValue;
        long delta = playTime / 1000000;
        SpringState state = this.spring;
        state.finalPosition = target;
        // The velocity is the float in the lower 32 bits of the same packed result whose upper
        // half getValue reads.
        return Float.intBitsToFloat((int) (state.update(startValue, startVelocity, delta) & 0xffffffffL));
    }

    @Override
    public final float getEndVelocity(float startValue, float endValue, float startVelocity) {
        // The spring is taken to end at rest, whatever the inputs.
        return 0.0f;
    }

    @Override
    public final long getDurationNanos(float startValue, float endValue, float startVelocity) {
        SpringState state = this.spring;
        double naturalFreq = state.naturalFreq;
        float stiffness = (float) (naturalFreq * naturalFreq);
        float dampingRatio = state.dampingRatio;
        float threshold = this.visibilityThreshold;
        // Dividing by the threshold makes one unit equal one threshold, so the solvers below look
        // for the offset reaching 1; a start offset of 1 with threshold 0.01 becomes 100.
        float value = (startValue - endValue) / threshold;
        float initialVelocity = startVelocity / threshold;
        long durationMillis;
        if (dampingRatio == 0.0f) {
            // An undamped spring oscillates forever; this millisecond count is chosen so the final
            // multiplication by 1,000,000 cannot overflow a long.
            durationMillis = Long.MAX_VALUE / 1000000;
        } else {
            double springConstant = stiffness;
            double damping = dampingRatio;
            double velB = initialVelocity;
            double displacement = value;
            // This is the linear coefficient 2·ζ·ω of the characteristic equation r² + 2ζωr + ω² =
            // 0, where ω is the square root of stiffness; the next line is that equation's
            // discriminant.
            double dampedFreq = Math.sqrt(springConstant) * (damping * 2.0d);
            double discriminant = dampedFreq * dampedFreq - springConstant * 4.0d;
            double realPart;
            if (discriminant < 0.0d) {
                realPart = 0.0d;
            } else {
                realPart = Math.sqrt(discriminant);
            }
            double complexPart = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            // Roots of the characteristic equation: for ζ = 2 and stiffness 100, root1 ≈ −2.68 and
            // root2 ≈ −37.32. For ζ below 1, root1 is the shared real part −ζω and root1Img is the
            // imaginary part.
            double root1 = (-dampedFreq + realPart) * 0.5d;
            double root1Img = complexPart * 0.5d;
            double root2 = (-dampedFreq - realPart) * 0.5d;
            if (displacement == 0.0d && velB == 0.0d) {
                durationMillis = 0L;
            } else {
                // A negative start offset is mirrored into a positive one, with the velocity
                // flipped too, so the solvers can assume x0 > 0.
                if (displacement < 0.0d) {
                    velB = -velB;
                }
                double x0 = Math.abs(displacement);
                // offsets added to the position in the Newton iterations
                double overdampedOffset = 1.0d;
                double criticalOffset = -1.0d;
                double val = Double.MAX_VALUE;
                double t;
                // Overdamped case: x(t) = A·e^(root2·t) + B·e^(root1·t), with A and B fitted so
                // that x(0) = x0 and x'(0) = velB.
                if (damping > 1.0d) {
                    double rootDiff = root1 - root2;
                    double A = ((root1 * x0) - velB) / rootDiff;
                    double B = x0 - A;
                    // The first guesses are the times at which each exponential term alone would
                    // decay to 1; the later of the finite ones is kept.
                    t = Math.log(Math.abs(1.0d / B)) / root1;
                    double t2 = Math.log(Math.abs(1.0d / A)) / root2;
                    // finiteness check on the raw bits
                    if ((Double.doubleToRawLongBits(t) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & Long.MAX_VALUE) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double bRoot1 = B * root1;
                    // Time at which x'(t) = 0, the only possible extremum; NaN or a non-positive
                    // value means no extremum lies ahead.
                    double tmax = Math.log(bRoot1 / (-A * root2)) / (root2 - root1);
                    if (!Double.isNaN(tmax) && !(tmax <= 0.0d)) {
                        if (tmax > 0.0d) {
                            double peakB = Math.exp(root1 * tmax) * B;
                            // If the curve's lowest point stays above −1, Newton solves x(t) − 1 =
                            // 0 (offset −1). Otherwise it starts from the inflection point, where
                            // x''(t) = 0, and solves x(t) + 1 = 0 to find when the overshoot comes
                            // back within the threshold.
                            if (-(Math.exp(tmax * root2) * A + peakB) < 1.0d) {
                                t = A > 0.0d && B < 0.0d ? 0.0d : t;
                                overdampedOffset = -1.0d;
                            } else {
                                t = Math.log(-(A * root2 * root2) / (bRoot1 * root1)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(A * root2 * root2) / (bRoot1 * root1)) / rootDiff;
                        }
                    } else {
                        overdampedOffset = -1.0d;
                    }
                    double slopeB = Math.exp(root1 * t) * bRoot1;
                    double aRoot2 = A * root2;
                    // Newton is skipped when the slope at the starting guess is almost zero, since
                    // dividing by that slope would throw the next estimate far off.
                    if (!(Math.abs(Math.exp(root2 * t) * aRoot2 + slopeB) < 0.0001d)) {
                        int i = 0;
                        // Newton steps stop once a step is shorter than 0.001 s, that is 1 ms, or
                        // after 100 iterations.
                        while (val > 0.001d && i < 100) {
                            i++;
                            double exponent1 = root1 * t;
                            double termB = Math.exp(exponent1) * B;
                            double exponent2 = root2 * t;
                            double position = Math.exp(exponent2) * A + termB + overdampedOffset;
                            double derivB = Math.exp(exponent1) * bRoot1;
                            double next = t - position / (Math.exp(exponent2) * aRoot2 + derivB);
                            val = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (damping < 1.0d) {
                    // Underdamped case: x(t) = e^(root1·t)·(x0·cos + g·sin), whose envelope is
                    // √(x0² + g²)·e^(root1·t); t is the time that envelope falls to 1, with no
                    // Newton refinement. For ζ = 0.5, stiffness 100, start offset 1, threshold
                    // 0.01 and no velocity: root1 = −5, g ≈ 57.7, envelope ≈ 115.5 and t ≈ 0.95 s,
                    // which gives 950,000,000 ns.
                    double g = (velB - (root1 * x0)) / root1Img;
                    t = Math.log(1.0d / Math.sqrt((g * g) + (x0 * x0))) / root1;
                } else {
                    // Critically damped case: x(t) = (x0 + dampedInitial·t)·e^(root1·t), with
                    // dampedInitial fitted so that x'(0) = velB.
                    double root1X0 = root1 * x0;
                    double dampedInitial = velB - root1X0;
                    t = Math.log(Math.abs(1.0d / x0)) / root1;
                    double y0;
                    double logInitial = y0 = Math.log(Math.abs(1.0d / dampedInitial));
                    // Fixed-point iteration for the time at which dampedInitial·t·e^(root1·t)
                    // alone reaches 1; six rounds give the second first guess, t3.
                    for (int newtonIter = 0; newtonIter < 6; newtonIter++) {
                        y0 = logInitial - Math.log(Math.abs(y0 / root1));
                    }
                    double t3 = y0 / root1;
                    // finiteness check on the raw bits
                    if ((Double.doubleToRawLongBits(t) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t3) & Long.MAX_VALUE) < 9218868437227405312L) {
                            t = Math.max(t, t3);
                        }
                    } else {
                        t = t3;
                    }
                    // t5 is where x'(t) = 0 and maximaY is x(t5). An overshoot past −1 restarts
                    // the search from the inflection point −2/root1 − x0/dampedInitial and solves
                    // x(t) + 1 = 0 instead.
                    double t5 = -(root1X0 + dampedInitial) / (root1 * dampedInitial);
                    double exponent = root1 * t5;
                    double termX0 = Math.exp(exponent) * x0;
                    double maximaY = Math.exp(exponent) * (dampedInitial * t5) + termX0;
                    if (!Double.isNaN(t5) && !(t5 <= 0.0d)) {
                        if (t5 > 0.0d && -maximaY < 1.0d) {
                            t = dampedInitial < 0.0d && x0 > 0.0d ? 0.0d : t;
                        } else {
                            t = -(2.0d / root1) - x0 / dampedInitial;
                            criticalOffset = 1.0d;
                        }
                    }
                    int iter = 0;
                    while (val > 0.001d && iter < 100) {
                        iter++;
                        double exponent2 = root1 * t;
                        // Newton step on x(t) + criticalOffset, using the derivative x'(t) =
                        // e^(rt)·((rt + 1)·dampedInitial + r·x0).
                        double next = t - (Math.exp(exponent2) * (dampedInitial * t + x0) + criticalOffset)
                                / (Math.exp(exponent2) * ((exponent2 + 1.0d) * dampedInitial + root1X0));
                        val = Math.abs(t - next);
                        t = next;
                    }
                }
                // The solvers work in seconds; this truncates to whole milliseconds, and the
                // return multiplies by 1,000,000, so every result is a whole number of
                // milliseconds expressed in nanoseconds.
                durationMillis = (long) (t * 1000.0d);
            }
        }
        return durationMillis * 1000000;
    }

}
