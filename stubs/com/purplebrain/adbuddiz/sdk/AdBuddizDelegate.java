// Stand-in for the AdBuddiz SDK's delegate.
package com.purplebrain.adbuddiz.sdk;

public interface AdBuddizDelegate {

	/**
	 * The real delegate also reports caching, showing, failures and clicks.
	 */
	void didHideAd();

}
