#!/usr/bin/env bash
# Unpacks the AAR dependencies (Maven puts none on a class path) and makes R and the resource
# table with aapt: the app's AAR classes go to target/classes, Robolectric's androidx.test AARs to
# target/test-classes.
set -euo pipefail
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar-res
res=(-S src/main/res)
unpack() { # dir of AARs, where their classes go
  for aar in $(find "$1" -name '*.aar' 2>/dev/null | sort); do
    d=$t/aar-res/$(basename "$(dirname "$(dirname "$aar")")")-$(basename "$aar" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2"; fi
    if [ -d "$d/res" ] && [ "$1" = "$t/aars/main" ]; then res+=(-S "$d/res"); fi
  done
}
unpack $t/aars/main $t/classes
unpack $t/aars/test $t/test-classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages android.support.compat:android.support.coordinatorlayout:android.support.v7.appcompat:android.support.v7.recyclerview:com.bumptech.glide \
  -J $t/generated-sources/r -F $t/resources.ap_
