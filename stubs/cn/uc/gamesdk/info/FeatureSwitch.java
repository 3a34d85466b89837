/* Stand-in for the UC game SDK, a closed sign-in service that no registry serves. */
package cn.uc.gamesdk.info;

/** Two switches that the game hands to initSDK inside GameParamInfo; the stand-in reads neither. */
public class FeatureSwitch {
	private final boolean first;
	private final boolean second;

	public FeatureSwitch(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}
}
