/*
 * Plain holder of modifier settings kept as raw strings; every field stays null except type and
 * src, which only the two-argument constructor fills.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.decoration.info;

/**
 * @Description: 存储modifier的值
 */
public final class ModifierInfo {
	public String eachDuration;
	public String src;
	public String type;
	public String loopCount;
	public String firstIndex;
	public String lastIndex;
	public String stopModifier;

	public ModifierInfo(){
	}

	public ModifierInfo(String type, String src) {
		this.type = type;
		this.src = src;
	}
}
