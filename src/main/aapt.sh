#!/bin/bash
# Unpacks the AAR libraries, puts their classes beside the app's, links the app's resources
# (src/main/res, then the stand-ins' stubs/res) with theirs and writes R for every package that reads them.
set -e
cd "$(dirname "$0")/../.."
t=target
mkdir -p $t/generated-sources/r $t/classes
res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
pk=()
for a in $t/aar/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ]; then
    unzip -qo "$a" -d "$d"
    # aapt reads ids declared as items, not as the newer <id/> tag
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  # libraries built against the old support library are moved onto androidx first
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aq 'android/support/v4/view'; then
    java -cp "$t/tools/*" src/main/Jetify.java "$d/classes.jar" "$d/classes-x.jar" && mv "$d/classes-x.jar" "$d/classes.jar"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pk+=("$p")
done
mkdir -p $t/test-classes
for a in $t/test-aar/*.aar; do
  [ -f "$a" ] || continue
  unzip -p "$a" classes.jar > $t/test-aar/classes.jar && unzip -qo $t/test-aar/classes.jar -d $t/test-classes -x 'META-INF/*' 2>/dev/null || true
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra:com.payeasenet.service.sdk:com.netease.nim.uikit:com.tencent.smtt.sdk:com.fenretix.sdk.wepay:com.chad.library:com.lljjcoder.style.citypickerview" -F $t/resources.ap_
