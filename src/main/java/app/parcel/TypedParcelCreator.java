/*
 * Rebuilds thirteen parcelable types from a Parcel through one Parcelable.Creator, with a kind
 * number fixed at construction choosing the type. Each branch of createFromParcel gets an end
 * position from d_2.C and loops until the parcel's position reaches it. On each pass it reads an
 * int header, switches on the header's low 16 bits as a field id, and stores the value from the
 * matching d_2 helper in a local; ids with no case go to d_2.z. After the loop, d_2.j receives the
 * same end, and the locals go to the type's constructor, keeping null, 0 or false for ids never
 * seen. newArray uses the same kind numbering to allocate typed arrays.
 */
package app.parcel;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import java.util.ArrayList;

// One creator shared by several parcelable types; kind selects the type that is read or allocated.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Read by both methods on every call. Values 0 to 11 each name one type, and any other value,
     * negative or larger, reaches the default branches. The two switches must keep the same
     * numbering, or one type would be read while arrays of another are allocated.
     */
    public final int kind;

    /**
     * No range check is made, so an out-of-range kind is accepted here and later treated as
     * CounterValue by both methods.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The branch comes from kind, not from anything in the parcel, so the caller must use the
     * creator whose kind matches what was written at the current position.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case is its own braced block so end, header and the field locals can reuse the same
        // names across types.
        switch (this.kind) {
            case 0: {
                // The while condition is the only exit from the loop below, so every call in a
                // branch must move the position forward toward this value.
                int end = d_2.C(parcel);
                String first = null;
                String second = null;
                // Fields may arrive in any order and any may be absent; the loop just consumes
                // headers until the position reaches end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned id, so a header of
                    // 0x00050002 switches on 2; the full header is still passed to each d_2 call.
                    switch ((char) header) {
                        case 1:
                            // If id 1 appears twice, the later read overwrites the earlier one.
                            first = d_2.f(parcel, header);
                            continue;
                        case 2:
                            second = d_2.f(parcel, header);
                            continue;
                        default:
                            // Any id other than 1 or 2, including 0, is handed to d_2.z with the
                            // full header and leaves first and second unchanged.
                            d_2.z(parcel, header);
                            continue;
                    }
                }
                // A parcel holding no fields reaches this line at once and yields a StringPair of
                // two nulls.
                d_2.j(parcel, end);
                return new StringPair(first, second);
            }
            case 1: {
                int end = d_2.C(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The mask is the same low-16-bit test as the char cast in other branches.
                    // Only id 2 is read, and every other id, 1 included, goes to d_2.z.
                    if ((65535 & header) != 2) {
                        d_2.z(parcel, header);
                    } else {
                        // With no id 2 in the parcel, value stays 0 and a SingleInt of 0 is
                        // returned.
                        value = d_2.v(parcel, header);
                    }
                }
                d_2.j(parcel, end);
                return new SingleInt(value);
            }
            case 2: {
                int end = d_2.C(parcel);
                String first = null;
                String second = null;
                // A ConnectionInfo may carry another ConnectionInfo at id 4, read through
                // ConnectionInfo.CREATOR, so one level is read per nested object.
                ConnectionInfo nested = null;
                IBinder binder = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 5 are known here; id 0 and anything above 5 fall to the default
                    // branch.
                    switch ((char) header) {
                        case 1:
                            number = d_2.v(parcel, header);
                            continue;
                        case 2:
                            first = d_2.f(parcel, header);
                            continue;
                        case 3:
                            second = d_2.f(parcel, header);
                            continue;
                        case 4:
                            // The cast assumes the object returned for id 4 is a ConnectionInfo.
                            nested = (ConnectionInfo) d_2.e(parcel, header, ConnectionInfo.CREATOR);
                            continue;
                        case 5:
                            binder = d_2.u(parcel, header);
                            continue;
                        default:
                            d_2.z(parcel, header);
                            continue;
                    }
                }
                d_2.j(parcel, end);
                // The arguments follow id order 1 to 5 (number, first, second, nested, binder),
                // not the order in which the locals were declared.
                return new ConnectionInfo(number, first, second, nested, binder);
            }
            case 3: {
                int end = d_2.C(parcel);
                String name = null;
                int second = 0;
                int first = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The ints arrive at ids 1 and 2 and the string at id 3.
                    switch ((char) header) {
                        case 1:
                            first = d_2.v(parcel, header);
                            continue;
                        case 2:
                            second = d_2.v(parcel, header);
                            continue;
                        case 3:
                            name = d_2.f(parcel, header);
                            continue;
                        default:
                            d_2.z(parcel, header);
                            continue;
                    }
                }
                d_2.j(parcel, end);
                // The constructor takes name first although it is id 3; first (id 1) and second
                // (id 2) follow. Swapping them would silently transpose the two ints.
                return new NamedRange(name, first, second);
            }
            case 4: {
                int end = d_2.C(parcel);
                String tag = null;
                int number = 0;
                LocationRequestParams locationRequestParams = null;
                int extra = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            tag = d_2.f(parcel, header);
                            continue;
                        case 2:
                            number = d_2.v(parcel, header);
                            continue;
                        case 3:
                            // The params object at id 3 is read with
                            // LocationRequestParams.CREATOR, and the cast relies on that type
                            // coming back.
                            locationRequestParams = (LocationRequestParams) d_2.e(parcel, header, LocationRequestParams.CREATOR);
                            continue;
                        case 4:
                            extra = d_2.v(parcel, header);
                            continue;
                        default:
                            d_2.z(parcel, header);
                            continue;
                    }
                }
                d_2.j(parcel, end);
                // The arguments are in id order: tag (1), number (2), params (3), extra (4).
                return new TaggedSelection(tag, number, locationRequestParams, extra);
            }
            case 5: {
                int end = d_2.C(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = d_2.v(parcel, header);
                            continue;
                        case 2:
                            second = d_2.v(parcel, header);
                            continue;
                        default:
                            d_2.z(parcel, header);
                            continue;
                    }
                }
                d_2.j(parcel, end);
                // Both ints keep id order. A parcel with only id 2 yields an IntPair of 0 and that
                // value.
                return new IntPair(first, second);
            }
            case 6: {
                int end = d_2.C(parcel);
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 15 is read. Every other id, 1 through 14 included, goes to d_2.z,
                    // and tag stays null when 15 never appears.
                    if ((65535 & header) != 15) {
                        d_2.z(parcel, header);
                    } else {
                        tag = d_2.f(parcel, header);
                    }
                }
                d_2.j(parcel, end);
                return new TagHolder(tag);
            }
            case 7: {
                int end = d_2.C(parcel);
                boolean first = false;
                boolean second = false;
                boolean third = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The ids start at 2 here. Id 1 and anything above 4 fall to the default
                    // branch, so a parcel carrying only id 1 yields three false flags.
                    switch ((char) header) {
                        case 2:
                            first = d_2.t(parcel, header);
                            continue;
                        case 3:
                            second = d_2.t(parcel, header);
                            continue;
                        case 4:
                            third = d_2.t(parcel, header);
                            continue;
                        default:
                            d_2.z(parcel, header);
                            continue;
                    }
                }
                d_2.j(parcel, end);
                return new FlagSet(first, second, third);
            }
            case 8: {
                // The locals are declared in no particular order, but the constructor call below
                // lists them strictly by id 1 through 27. For example, fourthInt is id 20 and sits
                // twentieth, so keep that pairing when adding a field.
                int end = d_2.C(parcel);
                long firstLong = 0;
                int fourthInt = 0;
                Bundle firstBundle = null;
                int secondInt = 0;
                ArrayList firstList = null;
                boolean firstFlag = false;
                int thirdInt = 0;
                boolean secondFlag = false;
                String firstString = null;
                TagHolder tagHolder = null;
                Location location = null;
                String secondString = null;
                Bundle secondBundle = null;
                Bundle thirdBundle = null;
                ArrayList secondList = null;
                String thirdString = null;
                String fourthString = null;
                boolean thirdFlag = false;
                StringPair stringPair = null;
                String fifthString = null;
                ArrayList thirdList = null;
                String sixthString = null;
                int firstInt = 0;
                int sixthInt = 0;
                int fifthInt = 0;
                long secondLong = 0;
                long thirdLong = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = d_2.v(parcel, header);
                            continue;
                        case 2:
                            // Ids 2, 26 and 27 are the only long fields and are read with d_2.w;
                            // absent ones stay 0.
                            firstLong = d_2.w(parcel, header);
                            continue;
                        case 3:
                            firstBundle = d_2.b(parcel, header);
                            continue;
                        case 4:
                            secondInt = d_2.v(parcel, header);
                            continue;
                        case 5:
                            // The lists at ids 5, 15 and 22 are raw ArrayList values; no element
                            // type is checked here.
                            firstList = d_2.h(parcel, header);
                            continue;
                        case 6:
                            firstFlag = d_2.t(parcel, header);
                            continue;
                        case 7:
                            thirdInt = d_2.v(parcel, header);
                            continue;
                        case 8:
                            secondFlag = d_2.t(parcel, header);
                            continue;
                        case 9:
                            firstString = d_2.f(parcel, header);
                            continue;
                        case 10:
                            // TagHolder, the platform Location and StringPair (id 19) are nested
                            // objects read by d_2.e with their own CREATOR, and each cast assumes
                            // that type comes back.
                            tagHolder = (TagHolder) d_2.e(parcel, header, TagHolder.CREATOR);
                            continue;
                        case 11:
                            location = (Location) d_2.e(parcel, header, Location.CREATOR);
                            continue;
                        case 12:
                            secondString = d_2.f(parcel, header);
                            continue;
                        case 13:
                            secondBundle = d_2.b(parcel, header);
                            continue;
                        case 14:
                            thirdBundle = d_2.b(parcel, header);
                            continue;
                        case 15:
                            secondList = d_2.h(parcel, header);
                            continue;
                        case 16:
                            thirdString = d_2.f(parcel, header);
                            continue;
                        case 17:
                            fourthString = d_2.f(parcel, header);
                            continue;
                        case 18:
                            thirdFlag = d_2.t(parcel, header);
                            continue;
                        case 19:
                            stringPair = (StringPair) d_2.e(parcel, header, StringPair.CREATOR);
                            continue;
                        case 20:
                            fourthInt = d_2.v(parcel, header);
                            continue;
                        case 21:
                            fifthString = d_2.f(parcel, header);
                            continue;
                        case 22:
                            thirdList = d_2.h(parcel, header);
                            continue;
                        case 23:
                            fifthInt = d_2.v(parcel, header);
                            continue;
                        case 24:
                            sixthString = d_2.f(parcel, header);
                            continue;
                        case 25:
                            sixthInt = d_2.v(parcel, header);
                            continue;
                        case 26:
                            secondLong = d_2.w(parcel, header);
                            continue;
                        case 27:
                            thirdLong = d_2.w(parcel, header);
                            continue;
                        default:
                            d_2.z(parcel, header);
                            continue;
                    }
                }
                d_2.j(parcel, end);
                // Twenty-seven arguments in id order. An empty parcel yields zero ints and longs,
                // false flags, and null strings, bundles, lists and objects.
                return new LocationRequestParams(firstInt, firstLong, firstBundle, secondInt, firstList, firstFlag, thirdInt, secondFlag, firstString, tagHolder, location, secondString, secondBundle, thirdBundle, secondList, thirdString, fourthString, thirdFlag, stringPair, fourthInt, fifthString, thirdList, fifthInt, sixthString, sixthInt, secondLong, thirdLong);
            }
            case 9: {
                int end = d_2.C(parcel);
                String name = null;
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                int thirdInt = 0;
                int fourthInt = 0;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                boolean seventhFlag = false;
                boolean eighthFlag = false;
                boolean ninthFlag = false;
                ExtendedSettings[] children = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 1 has no case here, so it goes to d_2.z; the known ids run from 2 to 16.
                    switch ((char) header) {
                        case 2:
                            name = d_2.f(parcel, header);
                            continue;
                        case 3:
                            firstInt = d_2.v(parcel, header);
                            continue;
                        case 4:
                            secondInt = d_2.v(parcel, header);
                            continue;
                        case 5:
                            firstFlag = d_2.t(parcel, header);
                            continue;
                        case 6:
                            thirdInt = d_2.v(parcel, header);
                            continue;
                        case 7:
                            fourthInt = d_2.v(parcel, header);
                            continue;
                        case 8:
                            // Id 8 holds an array of ExtendedSettings read with their own CREATOR,
                            // so a settings object can contain others. The cast relies on the
                            // array coming back typed as ExtendedSettings[].
                            children = (ExtendedSettings[]) d_2.i(parcel, header, ExtendedSettings.CREATOR);
                            continue;
                        case 9:
                            secondFlag = d_2.t(parcel, header);
                            continue;
                        case 10:
                            thirdFlag = d_2.t(parcel, header);
                            continue;
                        case 11:
                            fourthFlag = d_2.t(parcel, header);
                            continue;
                        case 12:
                            fifthFlag = d_2.t(parcel, header);
                            continue;
                        case 13:
                            sixthFlag = d_2.t(parcel, header);
                            continue;
                        case 14:
                            seventhFlag = d_2.t(parcel, header);
                            continue;
                        case 15:
                            eighthFlag = d_2.t(parcel, header);
                            continue;
                        case 16:
                            ninthFlag = d_2.t(parcel, header);
                            continue;
                        default:
                            d_2.z(parcel, header);
                            continue;
                    }
                }
                d_2.j(parcel, end);
                // The arguments follow id order 2 to 16: name, four ints and the first flag
                // interleaved as on the wire, then the children, then eight flags.
                return new ExtendedSettings(name, firstInt, secondInt, firstFlag, thirdInt, fourthInt, children, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
            }
            case 10: {
                int end = d_2.C(parcel);
                long time = 0;
                String label = null;
                int second = 0;
                int first = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The wire order is first (1), second (2), label (3), time (4).
                    switch ((char) header) {
                        case 1:
                            first = d_2.v(parcel, header);
                            continue;
                        case 2:
                            second = d_2.v(parcel, header);
                            continue;
                        case 3:
                            label = d_2.f(parcel, header);
                            continue;
                        case 4:
                            time = d_2.w(parcel, header);
                            continue;
                        default:
                            d_2.z(parcel, header);
                            continue;
                    }
                }
                d_2.j(parcel, end);
                // The constructor order is first, second, time, label, so time and label swap
                // places relative to their ids.
                return new TimedLabel(first, second, time, label);
            }
            case 11: {
                int end = d_2.C(parcel);
                String name = null;
                ConnectionInfo connectionInfo = null;
                Bundle extras = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The ids run from 1 to 8, with the long time at id 2 and a nested
                    // ConnectionInfo at id 3.
                    switch ((char) header) {
                        case 1:
                            name = d_2.f(parcel, header);
                            continue;
                        case 2:
                            time = d_2.w(parcel, header);
                            continue;
                        case 3:
                            connectionInfo = (ConnectionInfo) d_2.e(parcel, header, ConnectionInfo.CREATOR);
                            continue;
                        case 4:
                            extras = d_2.b(parcel, header);
                            continue;
                        case 5:
                            secondString = d_2.f(parcel, header);
                            continue;
                        case 6:
                            thirdString = d_2.f(parcel, header);
                            continue;
                        case 7:
                            fourthString = d_2.f(parcel, header);
                            continue;
                        case 8:
                            fifthString = d_2.f(parcel, header);
                            continue;
                        default:
                            d_2.z(parcel, header);
                            continue;
                    }
                }
                d_2.j(parcel, end);
                // The arguments follow id order 1 to 8, so time goes second, right after name.
                return new SessionDetails(name, time, connectionInfo, extras, secondString, thirdString, fourthString, fifthString);
            }
            // Reached for kind 12 and every other value outside 0 to 11. The layout matches kind
            // 1, a single int at id 2, but a CounterValue is built, so the two are told apart only
            // by the creator used.
            default: {
                int end = d_2.C(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 2) {
                        d_2.z(parcel, header);
                    } else {
                        value = d_2.v(parcel, header);
                    }
                }
                d_2.j(parcel, end);
                // A missing id 2 gives a CounterValue of 0.
                return new CounterValue(value);
            }
        }
    }

    /**
     * Allocates an array of size null slots typed by kind, using the same numbering as
     * createFromParcel. A size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new StringPair[size];
            case 1:
                return new SingleInt[size];
            case 2:
                return new ConnectionInfo[size];
            case 3:
                return new NamedRange[size];
            case 4:
                return new TaggedSelection[size];
            case 5:
                return new IntPair[size];
            case 6:
                return new TagHolder[size];
            case 7:
                return new FlagSet[size];
            case 8:
                return new LocationRequestParams[size];
            case 9:
                return new ExtendedSettings[size];
            case 10:
                return new TimedLabel[size];
            case 11:
                return new SessionDetails[size];
            // As in the reader's default branch, every kind outside 0 to 11 maps to CounterValue.
            default:
                return new CounterValue[size];
        }
    }
}
