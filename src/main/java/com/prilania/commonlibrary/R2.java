package com.prilania.commonlibrary;

/**
 * The ids that {@code @BindView(R2.id…)} names in this library, each equal to {@link R}'s.
 */
public final class R2 {
    public static final class id {
        public static final int tv_content = R.id.tv_content;
    }
}
