package com.landatra.app;

import com.getcapacitor.BridgeActivity;

// LandaTra APK — wrapper Capacitor puro.

public class MainActivity extends BridgeActivity {}
