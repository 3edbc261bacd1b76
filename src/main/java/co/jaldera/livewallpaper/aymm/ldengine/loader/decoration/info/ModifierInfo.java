package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.info;

/**
 * @Description: 存储modifier的值
 */
public final class ModifierInfo {
	public String target;
	public String type;
	public String name;
	public String easing;
	public String startValue;
	public String endValue;
	public String extra;

	public ModifierInfo(){
	}

	/**
	 * The two-argument constructor stores the key as name and the value as type, not the other way
	 * round.
	 */
	public ModifierInfo(String pKey, String pValue) {
		this.name = pKey;
		this.type = pValue;
	}
}
