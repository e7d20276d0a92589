// Stand-in for the Microsoft AppCenter Analytics service: a marker class passed to AppCenter.start; sends nothing.
package com.microsoft.appcenter.analytics;

public final class Analytics {
    private Analytics() {
    }
}
