set -e
command -v aapt || { apt-get update; apt-get install -y aapt; }
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target; C=../node_modules/@capacitor/android/capacitor/src/main
for a in lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /g' lib/*/res/values/values.xml
mkdir -p gen classes/com/android/tools
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all* -S $C/res `printf ' -S %s' lib/*/res` -A ../src/main/assets -A $C/assets -F app.apk -mJ gen --custom-package com.getcapacitor.android --extra-packages `sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:`
P=lib/*:`printf %s: lib/*/classes.jar`classes
javac -d classes -cp "$P" `find ../src $C/java gen -name '*.java'`
echo android_resource_apk=app.apk > classes/com/android/tools/test_config.properties
java -cp "$P" org.junit.runner.JUnitCore com.landatra.app.MainActivityTest
