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

    public ModuleVersion(int i, long j, String str) {
        this.name = str;
        this.shortVersion = i;
        this.longVersion = j;
    }

    public ModuleVersion(String str) {
        this.name = str;
        this.longVersion = 1;
        this.shortVersion = -1;
    }

    public final long getEffectiveVersion() {
        long j = this.longVersion;
        return j == -1 ? this.shortVersion : j;
    }

    @Override
    public final boolean equals(Object obj) {
        long effectiveVersion;
        long effectiveVersion2;
        if (!(obj instanceof ModuleVersion)) {
            return false;
        }
        ModuleVersion moduleVersion = (ModuleVersion) obj;
        String str = this.name;
        String str2 = moduleVersion.name;
        long effectiveVersion3 = getEffectiveVersion();
        long effectiveVersion4 = moduleVersion.getEffectiveVersion();
        if (str != null && str.equals(str2)) {
            effectiveVersion = effectiveVersion3;
            effectiveVersion2 = effectiveVersion4;
        } else {
            if (str != null) {
                return false;
            }
            if (str2 != null) {
                return false;
            }
            effectiveVersion = effectiveVersion3;
            effectiveVersion2 = effectiveVersion4;
        }
        return effectiveVersion == effectiveVersion2;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getEffectiveVersion())});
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
        long effectiveVersion = getEffectiveVersion();
        com.bumptech.glide.e_2.Y(parcel, 3, 8);
        parcel.writeLong(effectiveVersion);
        com.bumptech.glide.e_2.X(parcel, start);
    }
}
