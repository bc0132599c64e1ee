/*
 * Machine subtype that holds the MysticalProduct which MysticalMachineContainer attaches to it.
 */
package cc.topop.gacha.bean.responsebean

class MysticalMachine:Machine() {
    var product:MysticalProduct?=null
}
