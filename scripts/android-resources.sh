#!/usr/bin/env bash
# Android resource step of the Maven build (there is no Gradle here), run by exec-maven-plugin:
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes go to
#     target/classes (test AARs to target/test-classes), their res/ to aapt;
#  2. mends copies of the AAR resources that Debian's aapt 10 cannot read;
#  3. builds a small stub of the framework resources newer than framework-res.apk (API 29),
#     with the ids that the android-all jar gives them;
#  4. runs aapt: target/aapt/app.ap_ and target/aapt/R.txt (aapt's R for the app is not compiled:
#     src/main/java/.../R.java is, and res/values/public.xml pins its ids; step 6 checks them);
#  5. writes the library R classes (androidx.appcompat.R, com.google.android.material.R, ...) with
#     the ids from the app's R.txt;
#  7. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-resources.sh <android-all jar>
set -euo pipefail
android_all="$1"
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.galnonia.cbcgrade7

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. Unpack
unpack() { # <aar folder> <classes folder>
    local aar dir jar
    for aar in "$1"/*.aar; do
        dir=$target/aar/x/$(basename "$aar" .aar)
        if [ ! -d "$dir" ]; then
            unzip -q -o "$aar" -d "$dir"
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
            done
            # 2. Mend the resource copies
            if [ -d "$dir/res" ]; then mend_resources "$dir/res"; fi
        fi
        echo "$dir"
    done
}

mend_resources() { # <res folder>
    local res=$1
    find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{<attr format="[^"]*" (name="android:[^"]+")}{<attr $1}g;
        s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
        s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;'
    find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    # material 1.9+: expand each @macro/x textually and drop the <macro> definitions
    local macros
    macros=$(find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0ne \
        'while (m{<macro name="([^"]+)">([^<]*)</macro>}g) { print "$1\t$2\n" }')
    if [ -n "$macros" ]; then
        printf '%s\n' "$macros" > "$target/aar/macros.tsv"
        find "$res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
            BEGIN { local $/ = "\n"; open my $f, "<", "'"$target"'/aar/macros.tsv" or die;
                    while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v }
                    for (1 .. 5) { s{\@macro/([A-Za-z0-9_.]+)}{$m{$1} // "\@macro/$1"}ge for values %m } }
            s{<macro name="[^"]+">[^<]*</macro>\s*}{}g;
            s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;'
    fi
}

mkdir -p "$target/aar/x" "$target/classes" "$target/test-classes"
main_aars=$(unpack "$target/aar/main" "$target/classes")
unpack "$target/aar/test" "$target/test-classes" >/dev/null

# 3. Framework stub: public framework resources that framework-res.apk (API 29) lacks
stub=$target/aapt/framework-stub.apk
if [ ! -f "$stub" ]; then
    work=$target/aapt/framework-stub
    mkdir -p "$work/res/values"
    aapt dump resources "$framework" 2>/dev/null \
        | sed -n 's/^ *spec resource 0x\([0-9a-f]*\) android:\([a-z]*\)\/\([^:]*\):.*/\2 \3/p' > "$work/known.txt"
    for type in attr bool color dimen drawable id string; do
        javap -constants -classpath "$android_all" "android.R\$$type" \
            | sed -n "s/^ *public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);/$type \1 \2/p"
    done > "$work/all.txt"
    awk 'FNR == NR { known[$1 " " $2] = 1; next }
         !(($1 " " $2) in known) { id = sprintf("0x%08x", $3); print $1, $2, id }' \
        "$work/known.txt" "$work/all.txt" > "$work/missing.txt"
    # keep each type's main type byte only (else aapt reports conflicting type codes)
    awk '{ tb = substr($3, 5, 2); n[$1 " " tb]++; rows[NR] = $0 }
         END { for (k in n) { split(k, p, " "); if (n[k] > best[p[1]]) { best[p[1]] = n[k]; main[p[1]] = p[2] } }
               for (i = 1; i <= NR; i++) { split(rows[i], r, " "); if (substr(r[3], 5, 2) == main[r[1]]) print rows[i] } }' \
        "$work/missing.txt" > "$work/stub.txt"
    awk 'BEGIN { print "<resources>" }
         { print "  <public type=\"" $1 "\" name=\"" $2 "\" id=\"" $3 "\"/>"
           if ($1 == "attr") print "  <attr name=\"" $2 "\"/>"
           else if ($1 == "id") print "  <item type=\"id\" name=\"" $2 "\"/>"
           else if ($1 == "bool") print "  <bool name=\"" $2 "\">false</bool>"
           else if ($1 == "color" || $1 == "drawable") print "  <" $1 " name=\"" $2 "\">#00000000</" $1 ">"
           else if ($1 == "dimen") print "  <dimen name=\"" $2 "\">0dp</dimen>"
           else print "  <string name=\"" $2 "\">" $2 "</string>" }
         END { print "</resources>" }' "$work/stub.txt" > "$work/res/values/public.xml"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$work/AndroidManifest.xml"
    aapt package -f -x -M "$work/AndroidManifest.xml" -S "$work/res" -F "$stub"
fi

# 4. aapt
res_args=(-S "$base/src/main/res")
for dir in $main_aars; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
rm -rf "$target/aapt/r"
mkdir -p "$target/aapt/r"
set +e
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -A "$base/src/main/assets" -I "$framework" -I "$stub" \
    -J "$target/aapt/r" --output-text-symbols "$target/aapt" -F "$target/aapt/app.ap_" 2>&1 \
    | grep -v -e 'entry count inconsistent' -e '^ResourceType W' -e 'Package not found for resource' -e '^ *$'
status=${PIPESTATUS[0]}
set -e
[ "$status" -eq 0 ] || { echo "aapt failed" >&2; exit "$status"; }

# 5. Library R classes, one per package, with the app's ids
gen=$target/generated-sources/android-r
rm -rf "$gen"
declare -A lib_symbols
for dir in $main_aars; do
    [ -s "$dir/R.txt" ] || continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && [ "$package" != "$app_package" ] || continue
    lib_symbols[$package]+=" $dir/R.txt"
done
for package in "${!lib_symbols[@]}"; do
    out=$gen/${package//.//}
    mkdir -p "$out"
    # shellcheck disable=SC2086
    awk -v package="$package" '
        FNR == NR { kind[$2 " " $3] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); value[$2 " " $3] = v; next }
        { key = $2 " " $3 }
        (key in value) && !(key in done) {
            done[key] = 1
            if (!($2 in body)) types[++ntypes] = $2
            body[$2] = body[$2] "        public static final " kind[key] " " $3 " = " value[key] ";\n"
        }
        END {
            print "package " package ";\n\npublic final class R {"
            for (i = 1; i <= ntypes; i++) print "    public static final class " types[i] " {\n" body[types[i]] "    }"
            print "}"
        }' "$target/aapt/R.txt" ${lib_symbols[$package]} > "$out/R.java"
done

# 6. Every id pinned in public.xml is aapt's id and the hand-written R.java's id
awk '
    FILENAME ~ /R\.txt$/ { rtxt[$2 " " $3] = $4; next }
    FILENAME ~ /R\.java$/ {
        if (match($0, /static final class [a-z]+/)) { cls = substr($0, RSTART + 19, RLENGTH - 19) }
        if (match($0, /static int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+/)) {
            split(substr($0, RSTART + 11, RLENGTH - 11), f, / *= */); java[cls " " f[1]] = tolower(f[2])
        }
        next
    }
    match($0, /<public type="[^"]+" name="[^"]+" id="[^"]+"/) {
        split(substr($0, RSTART, RLENGTH), f, "\""); key = f[2] " " f[4]; gsub(/\./, "_", key); id = tolower(f[6])
        if (rtxt[key] != id) { print "public.xml pins " key " to " id " but aapt gave " rtxt[key]; bad = 1 }
        if (java[key] != id) { print "public.xml pins " key " to " id " but R.java has " java[key]; bad = 1 }
    }
    END { exit bad }' "$target/aapt/R.txt" "$base/src/main/java/${app_package//.//}/R.java" \
    "$base/src/main/res/values/public.xml" >&2

# 7. Robolectric reads the binary resources and the manifest from here
mkdir -p "$target/test-classes/com/android/tools"
{
    echo "android_resource_apk=$target/aapt/app.ap_"
    echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
} > "$target/test-classes/com/android/tools/test_config.properties"
