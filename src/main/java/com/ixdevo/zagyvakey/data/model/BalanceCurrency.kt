/*
 * Lists the four units a wallet balance can be shown in.
 */
package com.ixdevo.zagyvakey.data.model

enum class BalanceCurrency { BTC, SAT, USD, EUR }
