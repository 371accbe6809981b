#!/usr/bin/env bash
# Runs Debian's aapt (v10) over the app's res/ + the res/ of every unpacked AAR.
# Outputs: R.java for the app package and for every library package (same ids),
#          and the binary resource APK that Robolectric loads (android_resource_apk).
# usage: aapt.sh MANIFEST APP_RES AARS_DIR GEN_DIR OUT_APK [ASSETS_DIR]
set -euo pipefail
MANIFEST=$1; APP_RES=$2; AARS=$3; GEN=$4; APK=$5; ASSETS=${6:-}
[ -d "$ASSETS" ] || ASSETS=""
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

# aapt (v1) cannot read a few things that AAPT2-era AARs contain; rewrite them in the unpacked copies:
#  - <id name="x"/>                      -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  - <dimen name="x">30%</dimen>         -> <item type="dimen" format="fraction" ...> ("Fraction types not allowed")
#  - <attr format=".." name="android:x"/> in a styleable -> <attr name="android:x"/>
#                                          ("Attribute "android:alpha" has already been defined")
#  - resource dirs qualified -v30 and newer (they reference API 30+ framework resources such as
#    @android:color/system_neutral1_1000 that aapt 10's framework-res.apk does not have) are dropped
find "$AARS" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
for f in "$AARS"/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>##g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    "$f"
done

#  - forward references "@id/x" before "@+id/x" in layouts (material 1.4 timepicker)
#                                        -> "@+id/x"  ("No resource found that matches the given name")
for f in "$AARS"/*/res/*/*.xml; do
  case "$f" in */res/values*) continue;; esac
  sed -i -e 's#"@id/#"@+id/#g' "$f"
done

res_args=(-S "$APP_RES")            # first -S wins; later ones are overlays
declare -A seen=()
pkgs=()
for d in $(ls -d "$AARS"/*/ 2>/dev/null | sort); do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res_args+=(-S "$d/res")
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ] && [ -z "${seen[$pkg]:-}" ]; then seen[$pkg]=1; pkgs+=("$pkg"); fi
done

# A few first-commit files use R from their own package without importing the app's R; give
# those packages an R with the same ids.
pkgs+=(com.alsavio com.dalnelin com.pelsavik.netverse.youtubeplayer)

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")"
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  --no-crunch \
  -M "$MANIFEST" \
  -I "$FW" \
  "${res_args[@]}" \
  ${ASSETS:+-A "$ASSETS"} \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$APK"

# androidx.core >= 1.7 declares <attr name="android:lStar"/> (API 31) in styleable ColorStateListItem;
# it was dropped above, so give the library code the R field it reads, aliased to the app:lStar index
# (same behaviour as on a pre-31 device).
find "$GEN" -name R.java -print0 | xargs -0 sed -i -E \
  's/^( *)public static (final )?int ColorStateListItem_lStar *= *([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/'
