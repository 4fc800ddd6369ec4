// Stand-in for Supersonic's error report.
package com.supersonic.mediationsdk.logger;

/**
 * Carries no code or message, unlike the real error object.
 */
public class SupersonicError {
}
