#!/usr/bin/env bash
# Machine setup (root, Debian bookworm): the Debian package "aapt" brings aapt and aapt2 (Android 10 build-tools);
# android-framework-res brings /usr/share/android-framework-res/framework-res.apk (API 29), which aapt2 links against.
# scripts/android-prepare.sh calls this by itself when aapt2 is missing and it runs as root.
set -euo pipefail
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q --no-install-recommends aapt android-framework-res
fi
aapt2 version
