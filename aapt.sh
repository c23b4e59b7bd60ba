#!/bin/sh
# Unpacks the AARs that the build copied to target/aar, then packages the app's resources with aapt
# into target/cameratimer.ap_, under the ids that R.java holds.
# Usage: sh aapt.sh <android-all jar>
set -e
for aar in target/aar/*.aar; do
    mkdir -p "${aar%.aar}" && (cd "${aar%.aar}" && jar xf "../${aar##*/}" res classes.jar)
done
gen=target/generated-res
mkdir -p $gen/values
awk 'BEGIN { print "<resources>" }
/static final class/ { type = $5 }
/static final int / && type != "styleable" {
    name = $5; id = $7; sub(";", "", id)
    if (type == "style") gsub("_", ".", name)
    if (type == "id") print "  <item type=\"id\" name=\"" name "\"/>"
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" id "\"/>"
}
END { print "</resources>" }' src/main/java/com/solvatra/cameratimer/R.java > $gen/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
    -S target/aar/support-compat/res -S target/aar/support-media-compat/res \
    -S stubs/work-runtime/res -S $gen --auto-add-overlay -I "$1" -F target/cameratimer.ap_
