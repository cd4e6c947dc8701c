package com.milevia.baseapp.mvvm.view.page.home.fragment

/**
 * The personal homepage as a fragment (layout fragment_personal_homepage, FragmentPersonalHomepageBinding).
 * The layout binds its click handler through the variable `fragment`, typed [HomepageActions].
 */
class PersonalHomepageFragment {

    /** Click actions of the personal homepage's photo cards. */
    interface HomepageActions {
        /** Picks a photo of the given photo type (1..7). */
        fun selectPhoto(photoType: Int)

        fun onDriverLicenseFrontClick()

        fun onDriverLicenseBackClick()

        fun onVehicleLicenseBackClick()

        fun onVehicleLicenseRearClick()

        fun onVehicleAngleClick()

        fun onWorkCertFrontClick()

        fun onSuperviseCardClick()

        fun onPersonalClick()
    }
}
