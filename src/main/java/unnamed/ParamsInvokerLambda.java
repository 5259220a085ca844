/*
 * Captures every argument of a MusicPlayerUiKt.drawTag call so the call can be repeated with a new
 * composer: invoke replays the stored text, dimension spec, four flags, six actions and three
 * integer words.
 */
package unnamed;

import unnamed.ParamsInvokerLambdaBridges.BitUtils;
import unnamed.ParamsInvokerLambdaBridges.MusicPlayerUiKt;

public final class ParamsInvokerLambda implements SuspendFunction2 {
    public final String text;
    public final DimensionSpec dimensionSpec;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Action firstAction;
    public final Action secondAction;
    public final Action thirdAction;
    public final Action fourthAction;
    public final Action fifthAction;
    public final Action sixthAction;
    /**
     * changed, changedExtra and defaultMask are integer flag words forwarded to drawTag; only
     * changed is altered, in invoke.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaultMask;

    public ParamsInvokerLambda(String text, DimensionSpec dimensionSpec, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction, Action fifthAction, Action sixthAction, int changed, int changedExtra, int defaultMask) {
        this.text = text;
        this.dimensionSpec = dimensionSpec;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        jq0 composer = (jq0) composerObject;
        ((Integer) changedObject).getClass();
        // changed gets its lowest bit set before flagsOf converts it, for example 6 becomes 7;
        // changedExtra is converted unchanged and defaultMask is passed as stored.
        MusicPlayerUiKt.drawTag(this.text, this.dimensionSpec, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, composer, BitUtils.flagsOf(this.changed | 1), BitUtils.flagsOf(this.changedExtra), this.defaultMask);
        return zh3.a;
    }
}
