#!/bin/bash
# Run by Maven: puts the classes of the AARs in target/aars into target/classes, and links their and
# the app's resources with Debian's aapt into R classes (target/r) and target/resources.ap_.
set -e
cd target
rm -rf aar r && mkdir -p aar r classes
res=() pkgs=()
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
  [ -d "$d/res" ] || continue
  sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' "$d"/res/values/*.xml 2>/dev/null || true
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J r -F resources.ap_
