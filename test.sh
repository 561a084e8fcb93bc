#!/usr/bin/env bash
# Builds the app and runs all its tests from a clean checkout (installs aapt and the framework
# resources with apt-get where they are missing).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update && apt-get install -y aapt android-framework-res unzip perl
fi
mvn -B test "$@"
