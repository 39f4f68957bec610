#!/usr/bin/env bash
# Explodes the AAR dependencies (classes onto the class paths) and runs Debian's aapt 1 to make R and the
# resource apk that Robolectric reads. Called by the pom in generate-sources with the build directory.
set -euo pipefail
T=${1:-target}
X=$T/aars/exploded
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# Served classes that a stand-in under stubs/ replaces (ultra-ptr 1.0.11 lacks the load-more fork's members;
# ZBar's view loads a native library that the JVM can't).
REPLACED=('in/srain/cube/views/ptr/PtrFrameLayout.class' 'in/srain/cube/views/ptr/PtrFrameLayout$*.class'
  'in/srain/cube/views/ptr/PtrUIHandler.class' 'in/srain/cube/views/ptr/header/MaterialHeader.class'
  'in/srain/cube/views/ptr/header/MaterialHeader$*.class'
  'me/dm7/barcodescanner/zbar/ZBarScannerView.class' 'me/dm7/barcodescanner/zbar/ZBarScannerView$*.class')
explode() { # $1 = main|test, $2 = classes dir
  for aar in "$T"/aars/"$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$aar" -d "$d"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      unzip -qo "$j" -d "$2" -x 'META-INF/*' "${REPLACED[@]}" || [ $? = 11 ] # 11: a jar with nothing outside META-INF
    done
  done
}
explode main "$T/classes"
explode test "$T/test-classes"

# Library res in overlay order: libraries that depend on others before those they depend on.
rank() {
  case "$1" in
    *design*) echo 1;; *appcompat*) echo 2;; *recyclerview*|*cardview*) echo 3;;
    *com.android.support.support-*|*com.android.support.*) echo 5;; *android.arch*) echo 6;; *) echo 4;;
  esac
}
res_args=(); pkgs=()
for d in $(for d in "$X"/*/; do d=${d%/}; case "$(basename "$d")" in androidx.*) continue;; esac; echo "$(rank "$(basename "$d")") $d"; done | sort -n -k1,1 -k2 | cut -d' ' -f2); do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
rm -f "$T/generated-sources/r/com/lornezo/store/Manifest.java"
