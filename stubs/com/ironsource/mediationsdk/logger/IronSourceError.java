// Stand-in for IronSource's IronSourceError (the project reads neither code nor message).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
