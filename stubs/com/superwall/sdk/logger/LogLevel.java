// Stand-in for the paywall SDK's log level (a billing service, not rebuilt here).
package com.superwall.sdk.logger;

public enum LogLevel {
    debug,
    info,
    warn,
    error,
    none
}
