/*
 * Twelve constants: eleven subject names, then examnumber last, so ordinals run 0 to 11.
 */
package com.galnonia.cbcgrade7.EnumDirectory;

public enum SchemesEnum {
   english,
   kiswahili,
   mathematics,
   integratedScience,
   healthEdu,
   preTechStudies,
   socialStudies,
   religiousEdu,
   business_Studies,
   agriculture,
   sportsAndPhyEdu,
   examnumber

}
