#!/usr/bin/env bash
# Run by Maven (pom.xml) in target/ at generate-sources: Maven puts no AAR on a class path, so this
# unpacks each AAR's classes.jar into classes/ (androidx.test ones into test-classes/), links the
# app's resources over the AARs' with aapt, which writes R for the app and each library, and tells
# Robolectric where the linked resources are.
# Usage: android-res.sh PROJECT_DIR FRAMEWORK_RES_APK
set -e
base=$1
mkdir -p aar classes test-classes/com/android/tools generated-sources/r
res=(); pkgs=()
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  rm -rf "aar/$n"; mkdir -p "aar/$n"; (cd "aar/$n" && jar xf "../../$f")
  dest=classes; case $n in androidx.test.*) dest=test-classes;; esac
  if [ -f "aar/$n/classes.jar" ]; then (cd $dest && jar xf "../aar/$n/classes.jar" && rm -rf META-INF); fi
  if [ -d "aar/$n/res" ]; then
    res+=(-S "aar/$n/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$n/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$2" \
  -S "$base/src/main/res" "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J generated-sources/r -F resources.ap_
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
