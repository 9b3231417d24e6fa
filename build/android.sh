#!/usr/bin/env bash
# Android part of the Maven build (called by pom.xml in generate-sources; takes the build directory).
# - unpacks the AAR and apklib libraries that maven-dependency-plugin copied to <target>/android-libs;
#   their classes go to target/classes (test-only ones to target/test-classes), the apklib's sources
#   to target/generated-sources/apklib;
# - runs Debian's aapt once over the app's res and every library's res: R for the app and each
#   library package, and the resource apk Robolectric reads (target/resources.ap_);
# - writes com/android/tools/test_config.properties, which points Robolectric at them.
set -euo pipefail
target=$(cd "$1" && pwd)
base=$(cd "$(dirname "$0")/.." && pwd)
libs=$target/android-libs
out=$target/android-unpacked
test_only=" androidx.test.monitor androidx.test.espresso.espresso-idling-resource "
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] || {
    echo "android.sh: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2; exit 1; }

mkdir -p "$out" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/generated-sources/apklib"
res_args=() packages=()
for archive in "$libs"/*.aar "$libs"/*.apklib; do
    name=$(basename "${archive%.*}")
    dir=$out/$name
    if [ ! -f "$dir/.unpacked" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$archive" -d "$dir"
        artifact=${name%-*}
        classes=$target/classes
        [[ $test_only == *" $artifact "* ]] && classes=$target/test-classes
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] || continue
            case $(basename "$jar") in android-support-*) continue;; esac
            unzip -qq -o "$jar" -x 'META-INF/*' -d "$classes" || [ $? -eq 11 ]  # 11: nothing but META-INF
        done
        if [ "${archive##*.}" = apklib ] && [ -d "$dir/src" ]; then
            cp -r "$dir/src/." "$target/generated-sources/apklib/"
        fi
        touch "$dir/.unpacked"
    fi
    artifact=${name%-*}
    [[ $test_only == *" $artifact "* ]] && continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
    # AndroidX 1.0 repeats support 28's resources with clashing formats: their packages still get an R
    # (from the merged table), their res is left out.
    case $package in androidx.*) continue;; esac
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
done

# viewpagerindicator's private hasDividerBeforeChildAt clashes with a hidden method of android-all.
sed -i 's/\bhasDividerBeforeChildAt\b/hasIndicatorDividerBeforeChildAt/g' \
    "$target/generated-sources/apklib/com/viewpagerindicator/IcsLinearLayout.java"

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com\.ixdevel\.doktorsitesi$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I $framework -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixdevel.doktorsitesi
EOF
