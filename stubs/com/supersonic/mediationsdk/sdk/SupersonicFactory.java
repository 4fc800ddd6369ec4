// Stand-in for Supersonic's factory of its one mediation agent.
package com.supersonic.mediationsdk.sdk;

public class SupersonicFactory {

	private static final Supersonic agent = new Supersonic();

	public static Supersonic getInstance() {
		return agent;
	}

}
