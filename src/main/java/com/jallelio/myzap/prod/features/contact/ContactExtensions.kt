package com.jallelio.myzap.prod.features.contact

class ContactExtensions private constructor(){
    companion object {
        /**
         * Values 0 and 1 act as distinct flags; keep them unique.
         */
        const val COMP_OUT_OF = 0
        const val COMP_NEAR_OUT_OF = 1
    }

}
