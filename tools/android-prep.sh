#!/usr/bin/env bash
# The Android build steps Maven has no plugin for. Each module first copies its aars with
# maven-dependency-plugin:copy-dependencies (includeTypes=aar) into target/aars/.
#
#   android-prep.sh classes   <module dir>
#       unzip every aar's classes.jar and libs/*.jar into <module>/target/classes
#       (used by the android-libs / android-test-libs modules, whose jar the app depends on)
#   android-prep.sh resources <module dir> <framework-res.apk> <src dir> [<more R packages, a:b>]
#       aapt: <src dir>/res + all aar res -> target/resources.ap_ and R.java for the app, the
#       packages given and every aar package (target/generated-sources/aapt); writes Robolectric's
#       target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
cmd=$1; cd "$2"
T=target

explode() { # <aar> <dir> <members...>
  local a=$1 d=$2; shift 2
  if [ -d "$d" ] && [ "$d" -nt "$a" ]; then return; fi
  rm -rf "$d"; mkdir -p "$d"
  unzip -qqo "$a" "$@" -d "$d" 2>/dev/null || [ $? -eq 11 ]   # 11: some member absent
}

case $cmd in
classes)
  mkdir -p $T/classes
  # same-named META-INF/*.kotlin_module files would overwrite each other and hide top-level functions
  dups=$(for a in $T/aars/*.aar; do unzip -p "$a" classes.jar > $T/tmp.jar 2>/dev/null || continue
           unzip -Z1 $T/tmp.jar 'META-INF/*.kotlin_module' 2>/dev/null || true; done | sort | uniq -d)
  rm -f $T/tmp.jar
  if [ -n "$dups" ]; then echo "android-prep: duplicate kotlin_module names: $dups" >&2; exit 1; fi
  for a in $T/aars/*.aar; do
    d=${a%.aar}
    explode "$a" "$d" classes.jar 'libs/*'
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qqo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
        'module-info.class' 'META-INF/versions/*/module-info.class' 2>/dev/null || [ $? -eq 11 ]
    done
  done
  ;;
resources)
  FW=$3; SRC=$4; MORE=${5:-}
  GEN=$T/generated-sources/aapt
  mkdir -p $GEN $T/test-classes/com/android/tools
  for a in $T/aars/*.aar; do
    d=${a%.aar}
    if [ -d "$d" ] && [ "$d" -nt "$a" ]; then continue; fi
    explode "$a" "$d" 'res/*' R.txt AndroidManifest.xml
    # Debian's aapt (v1) predates the <id name=".."/> shorthand that AGP writes into aar values
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
  done
  # drop references to framework attrs newer than the framework-res given to aapt -I
  # (Debian's is API 29; androidx.core uses android:lStar, API 31, in ColorStateListItem)
  fw_attrs=$(aapt dump resources "$FW" | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u)
  ref_attrs=$(grep -rhoE '(name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=)' $T/aars/*/res $SRC/res 2>/dev/null \
    | sed -E 's/name="android:([A-Za-z0-9_]+)"/\1/; s/android:([A-Za-z0-9_]+)=/\1/' | sort -u)
  for x in $(comm -23 <(echo "$ref_attrs") <(echo "$fw_attrs")); do
    echo "android-prep: dropping android:$x (not in $FW) from aar resources" >&2
    grep -rlE "android:$x\b" $T/aars/*/res | xargs -r sed -i -E \
      -e "/<attr name=\"android:$x\"[^>]*\/>/d" -e "/<item name=\"android:$x\">.*<\/item>/d" -e "s/ android:$x=\"[^\"]*\"//g"
  done
  res=(); pkgs=()
  for d in $T/aars/*/; do
    if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then res+=(-S "${d}res"); fi
    if [ -s "${d}R.txt" ]; then   # the aar's code uses <its package>.R
      pkgs+=("$(tr '\n' ' ' < "${d}AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')")
    fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" ${MORE//:/ } | grep . | sort -u | paste -sd: -)
  app_pkg=$(tr '\n' ' ' < $SRC/AndroidManifest.xml | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  assets=(); [ -d $SRC/assets ] && assets=(-A $SRC/assets)
  # app res first (first -S wins), aar res added as overlays
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M $SRC/AndroidManifest.xml -S $SRC/res "${res[@]}" "${assets[@]}" \
    -I "$FW" -J $GEN --extra-packages "$extra" -F $T/resources.ap_
  cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(realpath $SRC)/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$(realpath -m $SRC/assets)
android_custom_package=$app_pkg
PROPS
  ;;
*) echo "usage: $0 classes|resources <module dir> ..." >&2; exit 2 ;;
esac
