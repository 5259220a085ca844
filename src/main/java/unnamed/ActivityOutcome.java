package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shape of androidx.activity's ActivityResult as CallbackTask case 0 reads it (fields where the
 * library has getters): the result code and the data.
 */
public final class ActivityOutcome implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException("ActivityResult's parcel form is not in the first commit");
    }
}
