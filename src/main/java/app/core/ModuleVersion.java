/*
 * Value object naming a module with two version numbers that can be sent through a Parcel. Its
 * identity is the name plus the effective version. equals, hashCode and writeToParcel all use that
 * effective version rather than longVersion directly, and toString passes it to its helper.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.t_2;

import java.util.Arrays;

public final class ModuleVersion extends parcel.ParcelableBase {
    public static final Parcelable.Creator<ModuleVersion> CREATOR = new ParcelCreator(1);
    public final String name;
    public final int shortVersion;
    public final long longVersion;

    public ModuleVersion(int shortVersion, long longVersion, String name) {
        this.name = name;
        this.shortVersion = shortVersion;
        this.longVersion = longVersion;
    }

    /**
     * Name-only instances get longVersion 1, so their effective version is 1 and the shortVersion
     * of -1 is never chosen.
     */
    public ModuleVersion(String name) {
        this.name = name;
        this.longVersion = 1;
        this.shortVersion = -1;
    }

    /**
     * A longVersion of -1 means unset: (3, -1) gives 3, while (3, 7) gives 7.
     */
    public final long getEffectiveVersion() {
        return this.longVersion == -1 ? this.shortVersion : this.longVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ModuleVersion)) {
            return false;
        }
        ModuleVersion moduleVersion = (ModuleVersion) obj;
        // Names match when both are null or equal. Objects with different fields but one effective
        // version are then equal, e.g. (3, -1, "m") and (9, 3, "m").
        if (this.name == null || !this.name.equals(moduleVersion.name)) {
            if (this.name != null) {
                return false;
            }
            if (moduleVersion.name != null) {
                return false;
            }
        }
        return getEffectiveVersion() == moduleVersion.getEffectiveVersion();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, getEffectiveVersion()});
    }

    @Override
    public final String toString() {
        t_2 helper = new t_2(this);
        helper.l(this.name, "name");
        helper.l(Long.valueOf(getEffectiveVersion()), "version");
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = com.bumptech.glide.e_2.U(parcel, 20293);
        com.bumptech.glide.e_2.P(parcel, 1, this.name);
        com.bumptech.glide.e_2.Y(parcel, 2, 4);
        parcel.writeInt(this.shortVersion);
        com.bumptech.glide.e_2.Y(parcel, 3, 8);
        // The effective version is written, not longVersion, so a -1 longVersion is sent as the
        // shortVersion value.
        parcel.writeLong(getEffectiveVersion());
        com.bumptech.glide.e_2.X(parcel, start);
    }
}
