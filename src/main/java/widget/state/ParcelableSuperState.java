/*
 * Carries a view's parent saved state through a Parcel, with the shared emptyState instance
 * standing for a missing parent. Constructors map between the two forms: a null read from a parcel
 * becomes emptyState, and emptyState passed in becomes a null field. writeToParcel writes the
 * field as a nested parcelable.
 */
package widget.state;

import android.os.Parcel;
import android.os.Parcelable;


public abstract class ParcelableSuperState implements Parcelable {

    // Stands in for a missing super state read back from a parcel
    public static final ParcelableSuperState emptyState = new ParcelableSuperState() { };

    public final Parcelable superState;

    public ParcelableSuperState() {
        superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
    }

    public ParcelableSuperState(Parcel parcel, ClassLoader loader){
        Parcelable p = parcel.readParcelable(loader);
        // A null read-back becomes emptyState, so the field is non-null after this constructor.
        superState = (p == null ? emptyState : p);
    }

    public ParcelableSuperState(Parcelable superState){
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Passing emptyState yields a null field, the same form the no-arg constructor produces.
        this.superState = (superState == emptyState ? null : superState);
    }

    public static final Creator<ParcelableSuperState> CREATOR
            = new ClassLoaderCreator<ParcelableSuperState>() {
        @Override
        public ParcelableSuperState createFromParcel(Parcel parcel, ClassLoader loader) {
            // Only the empty state is written by this class itself.
            if (parcel.readParcelable(loader) != null) {
                throw new IllegalStateException("superState must be null");
            }
            return emptyState;
        }

        @Override
        public ParcelableSuperState createFromParcel(Parcel parcel) {
            // Delegates with a null loader, so the nested read uses the default class loader.
            return createFromParcel(parcel, null);
        }

        @Override
        public ParcelableSuperState[] newArray(int size) {
            return new ParcelableSuperState[size];
        }
    };

}
