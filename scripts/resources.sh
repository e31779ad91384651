#!/usr/bin/env bash
# Run by platform/pom.xml with its target folder: unpacks the AARs that Maven copied into target/aar
# (their classes into target/classes), then makes the R classes and the resource package that
# Robolectric reads, with Debian's aapt (aapt1), from src/main/res, stubs/res and every AAR's res/.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="${1:-$root/platform/target}"
work="$t/aar-res"
rm -rf "$work" "$t/generated-sources/r"
mkdir -p "$work" "$t/generated-sources/r" "$t/classes/com/android/tools"
res_args=(-S "$root/src/main/res" -S "$root/stubs/res")
pkgs=(app.module com.example.file_viewer)
for a in "$t"/aar/*.aar; do
  n=$(basename "$a" .aar)
  d="$t/aar/$n"
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qqo "$j" -d "$t/classes"; fi; done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$work/$n"
  # aapt1 reads none of these aapt2 forms: -v30 and later folders, <id>, <macro>, formats on android: attrs, forward @id/
  find "$work/$n" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  find "$work/$n" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
    's/<id name=/<item type="id" name=/g; s/<macro [^>]*>.*?<\/macro>//gs; s/(<attr) format="[^"]*" (name="android:)/$1 $2/g' {} +
  find "$work/$n" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  res_args+=(-S "$work/$n")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$root/src/main/assets
PROPS
