package app.ad.info;

/** The ad source an ad result came from. */
public class AdInfo {
}
